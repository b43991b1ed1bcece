// Stand-in for com.google.android.gms.common.api.ResultCallback (Google Play Services base): the
// receiver of a PendingResult, called on the main thread.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
