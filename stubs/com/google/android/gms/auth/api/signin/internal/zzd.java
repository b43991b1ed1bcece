// Stand-in for Play Services' sign-in client connection (Google Play Services auth, internal class
// zzd): the context and sign-in options of a GoogleApiClient, and the service (zzh) calls go to.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

class zzd implements Api.zzb {

    private final Context context;
    private final GoogleSignInOptions options;
    private final zzh service;

    zzd(GoogleApiClient client) {
        this.context = client.getContext();
        this.options = client.getApiOptions(Auth.GOOGLE_SIGN_IN_API);
        this.service = new zzh(context);
    }

    public Context getContext() {
        return context;
    }

    /** The sign-in service. */
    zzh zzarw() {
        return service;
    }

    /** The sign-in options the client was built with. */
    GoogleSignInOptions zzagb() {
        return options;
    }
}
