/*
 * Runs one folder listing for a caller on an AsyncTask. The path goes to doInBackground, the
 * result or caught exception is stored, and onPostExecute passes one of them to the callback on
 * the main thread.
 */
package com.synerex.dropbox;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderResult;

/**
 * Calls client.files().listFolder() with the first string off the main thread. Any DbxException
 * caught there goes to onError instead of onSuccess.
 */
public class MetadataTask extends AsyncTask<String, Void, ListFolderResult> {

    private final MetadataCallback callback;
    private Exception exception;

    private final DbxClientV2 client;

    public interface MetadataCallback {
        void onError(Exception exception);

        void onSuccess(ListFolderResult result);
    }

    public MetadataTask(DbxClientV2 client, MetadataCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected ListFolderResult doInBackground(String... params) {
        ListFolderResult result;
        try {
            // Only params[0] is read. A call with no strings throws
            // ArrayIndexOutOfBoundsException, which is not a DbxException and so is not caught
            // here.
            result = client.files().listFolder(params[0]);
        } catch (DbxException e) {
            exception = e;
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(ListFolderResult result) {
        super.onPostExecute(result);
        // A stored exception takes priority: a failed listing leaves result null and sends the
        // DbxException to onError; otherwise onSuccess receives the listing.
        if (exception != null) {
            callback.onError(exception);
        } else {
            callback.onSuccess(result);
        }
    }
}
