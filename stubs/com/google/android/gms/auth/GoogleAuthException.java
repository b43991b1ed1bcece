// Stand-in for com.google.android.gms.auth.GoogleAuthException (Google Play Services auth): a token
// request the account cannot be given a token for.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
