// Stand-in for Play Services' sign-in store (Google Play Services auth, internal class zzk): the
// account of the last silent sign-in and its options, kept in memory for the process.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

final class zzk {

    private static zzk instance;

    private GoogleSignInAccount account;
    private GoogleSignInOptions options;

    private zzk() {
    }

    /**
     * The context is ignored and nothing outlasts the process; Play Services keeps this store in
     * shared preferences.
     */
    static synchronized zzk zzbc(Context context) {
        if (instance == null) {
            instance = new zzk();
        }
        return instance;
    }

    synchronized void zzb(GoogleSignInAccount account, GoogleSignInOptions options) {
        this.account = account;
        this.options = options;
    }

    synchronized void clear() {
        this.account = null;
        this.options = null;
    }
}
