// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
// (play-services-auth, not served): extra options (such as FitnessOptions) given as the scopes
// they need.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<Scope> getImpliedScopes();
}
