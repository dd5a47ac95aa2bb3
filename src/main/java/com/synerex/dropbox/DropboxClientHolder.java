package com.synerex.dropbox;

import d.b.a.f0.a;
import d.b.a.m;

/**
 * Process-wide client. initClient must run first, or getClient throws.
 */
public class DropboxClientHolder {

    private static a client;

    public static a getClient() {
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
            m.b_2 requestConfig = m.e("examples-v2-demo");
            requestConfig.b(new d.b.a.a0.b_2(d.b.a.a0.b_2.f()));
            m config = requestConfig.a();
            client = new a(config, accessToken);
        }
    }

}
