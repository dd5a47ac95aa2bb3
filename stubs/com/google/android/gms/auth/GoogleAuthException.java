// Stand-in for Play services' com.google.android.gms.auth.GoogleAuthException (play-services-auth,
// not served): a failure to get a token, caught by the Drive client's GoogleAccountCredential.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
