/*
 * Base activity for screens that need a Dropbox session. Each onResume finds an access token,
 * saves it in the "dropbox-sample" preferences, sets up the shared client and calls the subclass's
 * onClientReady. Static helpers check for and remove the stored token.
 */
package com.synerex.dropbox;

import android.content.Context;
import android.content.SharedPreferences;

import com.dropbox.core.android.Auth;
import com.synerex.report.BaseActivity;

public abstract class DropboxAuthActivity extends BaseActivity {

    public static boolean isLinked(Context context) {
        return context != null
                && context.getSharedPreferences("dropbox-sample", 0).getString("access-token", null) != null;
    }

    private void handleAccessToken(String accessToken) {
        // DropboxClientHolder builds the client only on its first call, so a different token on a
        // later resume does not replace it.
        DropboxClientHolder.initClient(accessToken);
        onClientReady();
    }

    protected abstract void onClientReady();

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("dropbox-sample", 0);

        // The stored token is preferred. Otherwise the value from Auth.getOAuth2Token()
        // is saved and used, and if that is null too, the screen is left.
        String accessToken = sharedPreferences.getString("access-token", null);
        if (accessToken == null) {
            accessToken = Auth.getOAuth2Token();
            if (accessToken == null) {
                onBackPressed();
            } else {
                sharedPreferences.edit().putString("access-token", accessToken).apply();
                handleAccessToken(accessToken);
            }
        } else {
            handleAccessToken(accessToken);
        }

        // Runs even after onBackPressed, and saves the Dropbox user id whenever it differs from
        // the stored one.
        String uid = Auth.getUid();
        String storedUid = sharedPreferences.getString("user-id", null);
        if (uid != null && !uid.equals(storedUid)) {
            sharedPreferences.edit().putString("user-id", uid).apply();
        }
    }

    public static void clearAccessToken(Context context) {
        if (context != null) {
            // Writing null through the editor removes the key, so isLinked returns false
            // afterwards.
            context.getSharedPreferences("dropbox-sample", 0).edit().putString("access-token", null).apply();
        }
    }
}
