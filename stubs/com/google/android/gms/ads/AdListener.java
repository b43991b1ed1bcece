// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the ad events the
// app overrides; every one does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
