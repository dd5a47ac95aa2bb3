// Stand-in for Play services' com.google.android.gms.auth.UserRecoverableAuthException
// (play-services-auth, not served): a token failure the user can mend through the given screen.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
