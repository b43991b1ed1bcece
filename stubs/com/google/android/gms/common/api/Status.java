// Stand-in for com.google.android.gms.common.api.Status (Google Play Services base): a status code,
// successful when zero or below.
package com.google.android.gms.common.api;

public final class Status implements Result {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
