// Stand-in for Play Services' implementation of GoogleSignInApi (Google Play Services auth, internal
// class zzc). Sign-in: getSignInIntent names the stand-in's sign-in screen, which nothing answers
// under Robolectric; the caller delivers the activity result itself and getSignInResultFromIntent
// reads the outcome from GoogleSignInAccount.getStandInAccount(), not from the intent: that account
// if set, else a cancelled result. Sign-out runs a SignOutCall (with its SignOutCallback) against
// zzd/zzh. PendingCall is the pending call that SilentSignInCall, SignOutCall and RevokeAccessCall
// extend.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class zzc implements GoogleSignInApi {

    /** Action and component of the intent getSignInIntent returns. */
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";
    public static final String SIGN_IN_ACTIVITY = "com.google.android.gms.auth.api.signin.StandInSignInActivity";

    static final int SUCCESS = 0;
    static final int SIGN_IN_REQUIRED = 4;
    static final int INTERNAL_ERROR = 8;
    static final int SIGN_IN_CANCELLED = 12501;

    @Override
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(SIGN_IN_ACTION).setClassName(client.getContext(), SIGN_IN_ACTIVITY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new SignOutCall(this, client).execute();
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // The data intent is never read here. Play Services takes the account and status from the
        // intent's extras, and answers null when the intent carries neither.
        GoogleSignInAccount account = GoogleSignInAccount.getStandInAccount();
        if (account == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
        }
        return new GoogleSignInResult(account, new Status(SUCCESS));
    }

    /**
     * A call against the client's sign-in connection. zzc(Status) makes the result for a failed
     * call, zzc(R) sets the result; the callback gets it on the main thread once both are there.
     */
    abstract class PendingCall<R extends Result> implements PendingResult<R> {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final GoogleApiClient client;
        private R result;
        private ResultCallback<? super R> callback;

        PendingCall(GoogleApiClient client) {
            this.client = client;
        }

        protected abstract R zzc(Status status);

        protected abstract void zza(Api.zzb apiClient) throws RemoteException;

        final PendingCall<R> execute() {
            try {
                zza(new zzd(client));
            } catch (RemoteException e) {
                zzc(zzc(new Status(INTERNAL_ERROR)));
            }
            return this;
        }

        public final synchronized void zzc(R result) {
            this.result = result;
            deliver();
        }

        /**
         * After delivery the result is kept, so a second callback gets the same result again. Play
         * Services refuses a callback once the result has been consumed.
         */
        @Override
        public final synchronized void setResultCallback(ResultCallback<? super R> callback) {
            this.callback = callback;
            deliver();
        }

        private void deliver() {
            if (result == null || callback == null) {
                return;
            }
            final R delivered = result;
            final ResultCallback<? super R> receiver = callback;
            callback = null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onResult(delivered);
                }
            });
        }
    }
}
