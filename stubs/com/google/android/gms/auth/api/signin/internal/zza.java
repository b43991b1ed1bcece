// Stand-in for Play Services' sign-in callbacks (Google Play Services auth, internal class zza): the
// service (zzh) answers a call through these; each does nothing unless overridden
// (SilentSignInCallback, SignOutCallback, RevokeAccessCallback).
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

class zza {

    /** Silent sign-in done. */
    public void zza(GoogleSignInAccount account, Status status) {
    }

    /** Sign-out done. */
    public void zzl(Status status) {
    }

    /** Revoke done. */
    public void zzm(Status status) {
    }
}
