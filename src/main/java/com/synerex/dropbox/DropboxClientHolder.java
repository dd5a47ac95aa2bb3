package com.synerex.dropbox;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.OkHttp3Requestor;
import com.dropbox.core.v2.DbxClientV2;

/**
 * Process-wide client. initClient must run first, or getClient throws.
 */
public class DropboxClientHolder {

    private static DbxClientV2 client;

    public static DbxClientV2 getClient() {
        if (client == null) {
            throw new IllegalStateException("Client not initialized.");
        }

        return client;
    }

    /**
     * Only the first call builds the client, and later calls ignore their token.
     */
    public static void initClient(String accessToken) {
        if (client == null) {
            DbxRequestConfig.Builder requestConfig = DbxRequestConfig.newBuilder("examples-v2-demo");
            requestConfig.withHttpRequestor(new OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient()));
            DbxRequestConfig config = requestConfig.build();
            client = new DbxClientV2(config, accessToken);
        }
    }

}
