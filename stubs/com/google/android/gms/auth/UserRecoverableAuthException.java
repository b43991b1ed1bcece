// Stand-in for com.google.android.gms.auth.UserRecoverableAuthException (Google Play Services auth):
// a token request the user can fix by starting the carried intent (consent). The stand-in grants
// every scope, so it never throws one.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
