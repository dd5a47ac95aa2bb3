// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient
// (play-services-auth, not served). There is no sign-in screen here: getSignInIntent signs in at
// once (see GoogleSignIn) and the intent it returns only carries the account back to the caller's
// onActivityResult.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return GoogleSignIn.resultIntent(GoogleSignIn.signIn(activity, null, options.scopes));
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut(activity);
        return Tasks.forResult(null);
    }
}
