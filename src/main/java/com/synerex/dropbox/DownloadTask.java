/*
 * Uploads a local file to Dropbox off the main thread and reports the outcome on the main thread.
 * doInBackground opens the file, sends it in overwrite mode and stores either the returned
 * metadata or the caught exception. onPostExecute then picks onSuccess or onError from those two
 * values.
 */
package com.synerex.dropbox;

import android.content.Context;
import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.UploadBuilder;
import com.dropbox.core.v2.files.WriteMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DownloadTask extends AsyncTask<String, Void, FileMetadata> {

    private final DownloadCallback callback;
    private Exception exception;

    private final DbxClientV2 client;

    public interface DownloadCallback {
        void onError(Exception exception);

        void onSuccess(FileMetadata metadata);
    }

    public DownloadTask(Context context, DbxClientV2 dbxClient, DownloadCallback callback) {
        this.client = dbxClient;
        this.callback = callback;
    }

    @Override
    protected FileMetadata doInBackground(String... params) {
        // Callers must pass at least three strings, in order: local file path, remote folder and
        // file name.
        String localPath = params[0];
        String cloudPath = params[1];
        String fileName = params[2];

        FileInputStream inputStream;

        try {
            inputStream = new FileInputStream(new File(localPath));
        } catch (FileNotFoundException e) {
            exception = e;

            return null;
        }

        FileMetadata result;
        try {
            // Example: "/reports" and "bp.csv" give "/reports/bp.csv"; a folder ending in "/"
            // yields a double slash.
            String remotePath = cloudPath + "/" + fileName;
            UploadBuilder browser = client.files().uploadBuilder(remotePath);
            browser.withMode(WriteMode.OVERWRITE);
            result = browser.uploadAndFinish(inputStream);
        } catch (DbxException | IOException ex) {
            exception = ex;

            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(FileMetadata result) {
        super.onPostExecute(result);
        if (exception != null) {
            callback.onError(exception);
        } else if (result != null) {
            callback.onSuccess(result);
        } else {
            // Covers a null result with no stored exception; onError then receives null.
            callback.onError(null);
        }

    }
}
