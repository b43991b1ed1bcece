/*
 * Receives the revoke-access outcome from the service in zzm and passes its status to the
 * RevokeAccessCall that created it.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class RevokeAccessCallback extends zza {

    final RevokeAccessCall call;
    RevokeAccessCallback(RevokeAccessCall call) {
        super();
        this.call = call;
    }

    @Override
    public void zzm(Status status) {
        this.call.zzc(status);
    }
}
