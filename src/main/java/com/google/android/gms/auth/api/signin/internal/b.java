package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Pending sign-in call; the callback stores the returned account.
class b extends zzc.a_2 {

    final zzc b;
    final GoogleSignInOptions a;

    b(zzc owner,GoogleApiClient client, GoogleSignInOptions options) {
        // a_2 is an inner class of zzc, so its constructor must be called through an owner
        // instance.
        owner.super(client);
        this.b = owner;
        this.a = options;
    }

    /**
     * Passes the callback c, built with this call and the zzk for the client's context, together
     * with the options given at construction.
     */
    protected void a(zzd client) throws RemoteException {
        zzk store = zzk.zzbc(client.getContext());
        ((zzh) client.zzarw()).zza(new c(this, store), this.a);
    }

    /**
     * Failure result carries no account, only the status.
     */
    protected GoogleSignInResult a(Status status) {
        return new GoogleSignInResult(null, status);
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
