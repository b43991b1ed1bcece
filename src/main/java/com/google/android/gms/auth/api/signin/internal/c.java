package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

class c extends zza {

    final b b;
    final zzk a;

    c(b call, zzk store) {
        super();
        this.b = call;
        this.a = store;
    }

    @Override
    public void zza(GoogleSignInAccount googleSignInAccount, Status status) {
        if (googleSignInAccount != null) {
            this.a.zzb(googleSignInAccount, this.b.a);
        }
        this.b.zzc(new GoogleSignInResult(googleSignInAccount, status));
    }
}
