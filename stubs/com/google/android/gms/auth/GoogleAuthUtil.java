// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (Google Play Services auth): access tokens
// for the one account set with GoogleSignInAccount.setStandInAccount. Any other account name gets a
// GoogleAuthException; no token cache is kept, so invalidating one does nothing.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        // There is no main-thread check here, while the real getToken throws IllegalStateException
        // when it is called on the main thread.
        GoogleSignInAccount account = GoogleSignInAccount.getStandInAccount();
        if (account == null || accountName == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("No such account: " + accountName);
        }
        return "stand-in-access-token-" + account.getId();
    }

    public static void invalidateToken(Context context, String token) {
    }
}
