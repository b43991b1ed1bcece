/*
 * Ad listener tied to the detail activity that shows its interstitial once loading completes. A
 * failed load leaves the screen unchanged.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener3 extends AdListener {

    final VideoDetailActivity activity;
    final InterstitialAd ad;

    InterstitialAdListener3(VideoDetailActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {

        if (ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
