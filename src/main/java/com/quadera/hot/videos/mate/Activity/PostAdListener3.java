/*
 * Ad listener created by PostVideoCallback that shows its interstitial once loaded. It keeps the
 * owner as a field, and a failed load does nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PostAdListener3 extends AdListener {
    final InterstitialAd interstitialAd;
    final PostVideoCallback owner;

    PostAdListener3(PostVideoCallback postVideoCallback, InterstitialAd interstitialAd) {
        this.owner = postVideoCallback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // The isLoaded guard keeps show() to ads that are ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
