package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class e extends zza {

    final d a;
    e(d call) {
        super();
        this.a = call;
    }

    @Override
    public void zzl(Status status) {
        // As a Result the status goes to the call's result setter, not to its zzc(Status) factory.
        this.a.zzc((Result) status);
    }
}
