// Stand-in for Play services' com.google.android.gms.auth.GoogleAuthUtil (play-services-auth, not
// served), which the Drive client's GoogleAccountCredential calls for an OAuth token. There is no
// Google token service here: the token names the account and the scope, and the Drive replacement
// (com.synerex.cloudserver.DriveServer) accepts any bearer token.
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("No account selected");
        }
        return "local-" + Integer.toHexString((accountName + " " + scope).hashCode());
    }

    public static void clearToken(Context context, String token) {
    }
}
