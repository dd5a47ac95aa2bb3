package com.synerex.dropbox;

import android.os.AsyncTask;

import d.b.a.f0.a;
import d.b.a.f0.i.r;
import d.b.a.j_2;

/**
 * Calls client.a().d() with the first string off the main thread. Any j_2 caught there goes to
 * onError instead of onSuccess.
 */
public class MetadataTask extends AsyncTask<String, Void, r> {

    private final MetadataCallback callback;
    private Exception exception;

    private final a client;

    public interface MetadataCallback {
        void onError(Exception exception);

        void onSuccess(r result);
    }

    public MetadataTask(a client, MetadataCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected r doInBackground(String... params) {
        r result;
        try {
            result = client.a().d(params[0]);
        } catch (j_2 e) {
            exception = e;
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(r result) {
        super.onPostExecute(result);
        // A stored exception takes precedence over the result.
        if (exception != null) {
            callback.onError(exception);
        } else {
            callback.onSuccess(result);
        }
    }
}
