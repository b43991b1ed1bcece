// Stand-in for Play Services' sign-in service (Google Play Services auth, internal class zzh): it
// answers each call at once through the given callbacks (zza). Silent sign-in answers the stand-in
// account (GoogleSignInAccount.getStandInAccount()) or SIGN_IN_REQUIRED; sign-out and revoke forget
// the stored account (zzk) and answer success.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

class zzh {

    private final Context context;

    zzh(Context context) {
        this.context = context;
    }

    /** Silent sign-in. */
    void zza(zza callbacks, GoogleSignInOptions options) {
        GoogleSignInAccount account = GoogleSignInAccount.getStandInAccount();
        callbacks.zza(account, new Status(account != null ? zzc.SUCCESS : zzc.SIGN_IN_REQUIRED));
    }

    /** Sign-out. */
    void zzb(zza callbacks, GoogleSignInOptions options) {
        zzk.zzbc(context).clear();
        callbacks.zzl(new Status(zzc.SUCCESS));
    }

    /** Revoke access. */
    void zzc(zza callbacks, GoogleSignInOptions options) {
        zzk.zzbc(context).clear();
        callbacks.zzm(new Status(zzc.SUCCESS));
    }
}
