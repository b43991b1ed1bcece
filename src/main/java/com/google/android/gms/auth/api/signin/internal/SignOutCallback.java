/*
 * Relays the sign-out status that the service reports through zzl to the SignOutCall that created
 * this callback.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class SignOutCallback extends zza {

    /**
     * The call that receives the status; set once at construction.
     */
    final SignOutCall call;
    SignOutCallback(SignOutCall call) {
        super();
        this.call = call;
    }

    @Override
    public void zzl(Status status) {
        // As a Result the status goes to the call's result setter, not to its zzc(Status) factory.
        this.call.zzc((Result) status);
    }
}
