// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request with no
// targeting, and the error code the stand-in network reports.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The request was valid but the network had no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
