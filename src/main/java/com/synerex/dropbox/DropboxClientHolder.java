package com.synerex.dropbox;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.OkHttp3Requestor;
import com.dropbox.core.v2.DbxClientV2;

import okhttp3.HttpUrl;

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
            // Every Dropbox host is the server at the "dropbox.base.url" setting. The SDK writes
            // https URLs with no port, so each request is sent to the setting's scheme, host and port.
            HttpUrl base = HttpUrl.get(System.getProperty("dropbox.base.url", "http://127.0.0.1:8081/"));
            requestConfig.withHttpRequestor(new OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient().newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build())).build()));
            DbxRequestConfig config = requestConfig.build();
            client = new DbxClientV2(config, accessToken);
        }
    }

}
