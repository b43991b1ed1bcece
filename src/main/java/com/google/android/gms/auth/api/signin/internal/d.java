package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Pending sign-out call.
class d extends zzc.a_2 {

    final zzc a;
    d(zzc owner,GoogleApiClient client) {
        // Qualified super call, because a_2 is an inner class of zzc.
        owner.super(client);
        this.a = owner;
    }

    /**
     * Sends callback e along with client.zzagb().
     */
    protected void a(zzd client) throws RemoteException {
        ((zzh) client.zzarw()).zzb(new e(this), client.zzagb());
    }

    /**
     * Success and failure both complete with the status unchanged.
     */
    protected Status a(Status status) {
        return status;
    }

    @Override
    protected Result zzc(Status status) {
        return a(status);
    }

    @Override
    protected void zza(Api.zzb apiClient) throws RemoteException {
        a((zzd) apiClient);
    }
}
