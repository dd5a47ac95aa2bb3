// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount
// (play-services-auth, not served): a signed-in Google account and the scopes granted to the app.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the Play services class, this stub has no getIdToken, getPhotoUrl, getGivenName or
 * getFamilyName.
 */
public class GoogleSignInAccount {
    static final String ACCOUNT_TYPE = "com.google";

    private final String id;
    private final String email;
    private final String displayName;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String id, String email, String displayName, Set<Scope> grantedScopes) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.grantedScopes = Collections.unmodifiableSet(new LinkedHashSet<>(grantedScopes));
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, ACCOUNT_TYPE);
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
