/*
 * Takes the service's silent sign-in answer. When an account came back, it is stored in zzk under
 * the call's options, and then a GoogleSignInResult of account and status goes to the call's zzc.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

class SilentSignInCallback extends zza {

    final SilentSignInCall call;
    final zzk store;

    SilentSignInCallback(SilentSignInCall call, zzk store) {
        super();
        this.call = call;
        this.store = store;
    }

    @Override
    public void zza(GoogleSignInAccount googleSignInAccount, Status status) {
        if (googleSignInAccount != null) {
            this.store.zzb(googleSignInAccount, this.call.options);
        }
        // A null account still produces a result, carrying only the status.
        this.call.zzc(new GoogleSignInResult(googleSignInAccount, status));
    }
}
