package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class e extends zza {

    final d a;
    e(d call) {
        super();
        this.a = call;
    }

    @Override
    public void zzl(Status status) {
        this.a.zzc(status);
    }
}
