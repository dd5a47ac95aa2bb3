// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn
// (play-services-auth, not served). Signing in and granting scopes happen at once, without a
// screen: the account is the device's first Google account (AccountManager type "com.google"),
// or user@example.com when there is none, and it gets every scope asked for. It is kept, as Play
// services keeps it, in shared preferences until signOut. Requests that Play services would
// answer through an activity (requestPermissions) start an activity for result with an intent
// that carries the account; whoever runs the app delivers that result.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class GoogleSignIn {
    private static final String PREFS = "com.google.android.gms.signin";
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String KEY_ID = "id";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "displayName";
    private static final String KEY_SCOPES = "scopes";
    private static final String DEFAULT_EMAIL = "user@example.com";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        if (email == null) {
            return null;
        }
        Set<Scope> scopes = new LinkedHashSet<>();
        for (String uri : prefs.getStringSet(KEY_SCOPES, new HashSet<>())) {
            scopes.add(new Scope(uri));
        }
        return new GoogleSignInAccount(prefs.getString(KEY_ID, null), email, prefs.getString(KEY_NAME, null), scopes);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(KEY_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
        Set<Scope> scopes = new LinkedHashSet<>();
        for (String uri : data.getStringArrayListExtra(KEY_SCOPES)) {
            scopes.add(new Scope(uri));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(KEY_ID), data.getStringExtra(KEY_EMAIL),
                data.getStringExtra(KEY_NAME), scopes));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return hasPermissions(account, extension.getImpliedScopes().toArray(new Scope[0]));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        requestPermissions(activity, requestCode, account, extension.getImpliedScopes().toArray(new Scope[0]));
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        GoogleSignInAccount granted = signIn(activity, account != null ? account.getEmail() : null, Arrays.asList(scopes));
        activity.startActivityForResult(resultIntent(granted), requestCode);
    }

    /**
     * Signs in the given account (or keeps the one signed in, or picks the device's), adding the
     * scopes to those it already holds.
     */
    static GoogleSignInAccount signIn(Context context, String email, Collection<Scope> scopes) {
        GoogleSignInAccount current = getLastSignedInAccount(context);
        if (email == null) {
            email = current != null ? current.getEmail() : deviceAccountName(context);
        }
        Set<String> uris = new LinkedHashSet<>();
        String id = UUID.randomUUID().toString();
        if (current != null && email.equals(current.getEmail())) {
            id = current.getId();
            for (Scope scope : current.getGrantedScopes()) {
                uris.add(scope.getScopeUri());
            }
        }
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        prefs(context).edit().putString(KEY_ID, id).putString(KEY_EMAIL, email).putString(KEY_NAME, name)
                .putStringSet(KEY_SCOPES, uris).apply();
        return getLastSignedInAccount(context);
    }

    static void signOut(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** The result an activity started for sign-in hands back: the account, scopes included. */
    static Intent resultIntent(GoogleSignInAccount account) {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : account.getGrantedScopes()) {
            uris.add(scope.getScopeUri());
        }
        return new Intent(ACTION_SIGN_IN).putExtra(KEY_ID, account.getId()).putExtra(KEY_EMAIL, account.getEmail())
                .putExtra(KEY_NAME, account.getDisplayName()).putStringArrayListExtra(KEY_SCOPES, uris);
    }

    private static String deviceAccountName(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(GoogleSignInAccount.ACCOUNT_TYPE);
        return accounts.length > 0 ? accounts[0].name : DEFAULT_EMAIL;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
