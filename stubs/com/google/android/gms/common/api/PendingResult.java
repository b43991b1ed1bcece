// Stand-in for com.google.android.gms.common.api.PendingResult (Google Play Services base): the
// result of an API call, handed to the callback on the main thread once both are there.
package com.google.android.gms.common.api;

public interface PendingResult<R extends Result> {

    void setResultCallback(ResultCallback<? super R> callback);
}
