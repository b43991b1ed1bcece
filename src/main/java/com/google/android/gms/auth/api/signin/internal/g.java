package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class g extends zza {

    final f a;
    g(f call) {
        super();
        this.a = call;
    }

    @Override
    public void zzm(Status status) {
        this.a.zzc(status);
    }
}
