package com.synerex.dropbox;

import android.content.Context;
import android.os.AsyncTask;

import d.b.a.f0.a;
import d.b.a.f0.i.a0;
import d.b.a.f0.i.i0;
import d.b.a.f0.i.j_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DownloadTask extends AsyncTask<String, Void, j_2> {

    private final DownloadCallback callback;
    private Exception exception;

    private final a client;

    public interface DownloadCallback {
        void onError(Exception exception);

        void onSuccess(j_2 metadata);
    }

    public DownloadTask(Context context, a dbxClient, DownloadCallback callback) {
        this.client = dbxClient;
        this.callback = callback;
    }

    @Override
    protected j_2 doInBackground(String... params) {
        // Expects three strings, a local path, a remote folder and a file name. For example,
        // "/backup" and "bp.csv" give "/backup/bp.csv".
        String localPath = params[0];
        String cloudPath = params[1];
        String fileName = params[2];

        FileInputStream inputStream;

        try {
            // If the local file is missing, the task ends with that exception before the client is
            // used.
            inputStream = new FileInputStream(new File(localPath));
        } catch (FileNotFoundException e) {
            exception = e;

            return null;
        }

        j_2 result;
        try {
            String remotePath = cloudPath + "/" + fileName;
            a0 browser = client.a().f(remotePath);
            browser.d(i0.c);
            result = browser.b(inputStream);
        } catch (d.b.a.j_2 | IOException ex) {
            exception = ex;

            return null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(j_2 result) {
        super.onPostExecute(result);
        // With no exception but a null result, onError receives null, so callbacks must accept a
        // null exception.
        if (exception != null) {
            callback.onError(exception);
        } else if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onError(null);
        }

    }
}
