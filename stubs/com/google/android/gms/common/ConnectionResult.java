// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play Services base): the
// outcome handed to OnConnectionFailedListener. The stand-in client never fails to connect, so
// none is ever created.
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
