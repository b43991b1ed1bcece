/*
 * Carries one revoke-access request through the sign-in API. zza casts the connected client and
 * passes it to sendRequest, which calls the service's zzc with a new RevokeAccessCallback and
 * client.zzagb(). The callback later hands the returned status back to this call, and zzc(Status)
 * maps a bare status to the result through createFailedResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Pending revoke-access call.
class RevokeAccessCall extends zzc.PendingCall {

    final zzc signInApi;
    RevokeAccessCall(zzc owner,GoogleApiClient client) {
        // Qualified super call, because PendingCall is an inner class of zzc.
        owner.super(client);
        this.signInApi = owner;
    }

    /**
     * Sends a RevokeAccessCallback along with client.zzagb().
     */
    protected void sendRequest(zzd client) throws RemoteException {
        ((zzh) client.zzarw()).zzc(new RevokeAccessCallback(this), client.zzagb());
    }

    /**
     * Success and failure both complete with the status unchanged.
     */
    protected Status createFailedResult(Status status) {
        return status;
    }

    @Override
    protected Result zzc(Status status) {
        return createFailedResult(status);
    }

    @Override
    protected void zza(Api.zzb apiClient) throws RemoteException {
        // The cast to zzd throws ClassCastException if a client of any other type is passed in.
        sendRequest((zzd) apiClient);
    }
}
