// Stand-in for com.google.android.gms.common.api.Api (Google Play Services base): the key an API is
// added to a GoogleApiClient under, with options of type O; zzb is the connection an API's calls
// run against.
package com.google.android.gms.common.api;

public final class Api<O> {

    public interface zzb {
    }
}
