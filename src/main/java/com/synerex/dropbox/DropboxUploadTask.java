/*
 * Downloads the Dropbox file described by the metadata passed to execute into the app cache as
 * dropboxFile.csv, off the main thread, then announces it to the media scanner. onPostExecute
 * reports the file or the stored exception to the callback on the main thread and then drops the
 * context reference.
 */
package com.synerex.dropbox;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DropboxUploadTask extends AsyncTask<FileMetadata, Void, File> {

    private Exception lastException;
    private final UploadCallback callback;

    private Context context;

    private final DbxClientV2 client;

    public interface UploadCallback {
        void onError(Exception exception);

        void onSuccess(File file);
    }

    public DropboxUploadTask(Context context, DbxClientV2 dbxClient, UploadCallback callback) {
        this.context = context;
        this.client = dbxClient;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(FileMetadata... params) {
        FileMetadata metadata = params[0];
        File result;
        try {
            File it = context.getCacheDir().getAbsoluteFile();
            // The fixed name means each run overwrites the previous download.
            File file = new File(it, "dropboxFile.csv");
            if (!it.exists()) {
                if (!it.mkdirs()) {
                    lastException = new RuntimeException("Unable to create directory: " + it);
                }
            } else if (!it.isDirectory()) {
                lastException = new IllegalStateException("Download path is not a directory: " + it);
                return null;
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                // Path and revision together pin the exact version the metadata describes.
                // Try-with-resources closes the stream even when the download throws.
                client.files().download(metadata.getPathLower(), metadata.getRev()).download(out);
            }
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            result = file;
        } catch (DbxException | IOException e) {
            lastException = e;
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);

        if (lastException != null) {
            callback.onError(lastException);
        } else {
            callback.onSuccess(result);
        }

        // Clearing the context lets the activity be collected after the task finishes; an
        // AsyncTask instance cannot be executed twice anyway.
        context = null;
    }
}
