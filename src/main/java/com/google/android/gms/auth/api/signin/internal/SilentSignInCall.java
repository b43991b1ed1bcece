/*
 * Carries one silent sign-in request with the options given at construction. zza hands the client
 * to sendRequest, which gets the zzk store for the client's context and passes this call and the
 * store to a new SilentSignInCallback. The callback saves any returned account under these
 * options, then passes a GoogleSignInResult to this call. createFailedResult builds the
 * account-free result used when only a status is at hand.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Pending sign-in call; the callback stores the returned account.
class SilentSignInCall extends zzc.PendingCall {

    final zzc signInApi;
    /**
     * Sent with the request and used again by the callback as the key it saves the account under.
     */
    final GoogleSignInOptions options;

    SilentSignInCall(zzc owner,GoogleApiClient client, GoogleSignInOptions options) {
        // PendingCall is an inner class of zzc, so its constructor must be called through an
        // owner instance.
        owner.super(client);
        this.signInApi = owner;
        this.options = options;
    }

    /**
     * Passes a SilentSignInCallback, built with this call and the zzk for the client's context,
     * together with the options given at construction.
     */
    protected void sendRequest(zzd client) throws RemoteException {
        zzk store = zzk.zzbc(client.getContext());
        ((zzh) client.zzarw()).zza(new SilentSignInCallback(this, store), this.options);
    }

    /**
     * Failure result carries no account, only the status.
     */
    protected GoogleSignInResult createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    protected Result zzc(Status status) {
        return createFailedResult(status);
    }

    @Override
    protected void zza(Api.zzb apiClient) throws RemoteException {
        sendRequest((zzd) apiClient);
    }
}
