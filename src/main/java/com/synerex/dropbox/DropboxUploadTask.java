package com.synerex.dropbox;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import d.b.a.f0.a;
import d.b.a.f0.i.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Always writes to the same cache file, dropboxFile.csv, so each run replaces the previous file's
 * contents.
 */
public class DropboxUploadTask extends AsyncTask<j_2, Void, File> {

    private Exception lastException;
    private final UploadCallback callback;

    private Context context;

    private final a client;

    public interface UploadCallback {
        void onError(Exception exception);

        void onSuccess(File file);
    }

    public DropboxUploadTask(Context context, a dbxClient, UploadCallback callback) {
        this.context = context;
        this.client = dbxClient;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(j_2... params) {
        // Only the first argument is used, and calling with none throws
        // ArrayIndexOutOfBoundsException.
        j_2 metadata = params[0];
        File result;
        try {
            File it = context.getCacheDir().getAbsoluteFile();
            File file = new File(it, "dropboxFile.csv");
            if (!it.exists()) {
                if (!it.mkdirs()) {
                    lastException = new RuntimeException("Unable to create directory: " + it);
                }
            } else if (!it.isDirectory()) {
                lastException = new IllegalStateException("Download path is not a directory: " + it);
                return null;
            }

            FileOutputStream out = new FileOutputStream(file);
            client.a().b(metadata.m(), metadata.o()).b(out);
            // A media-scanner broadcast so that the new file is indexed and becomes visible to
            // other apps.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            result = file;
        } catch (d.b.a.j_2 | IOException e) {
            lastException = e;
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);

        // A recorded exception wins, even when a file was still produced.
        if (lastException != null) {
            callback.onError(lastException);
        } else {
            callback.onSuccess(result);
        }

        // Released after the callback so that the finished task no longer holds the Context.
        context = null;
    }
}
