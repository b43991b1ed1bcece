/*
 * Ad listener that shows its interstitial as soon as loading completes, with the isLoaded() check
 * keeping show() from running on an ad that is not ready. A failed load shows nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener2 extends AdListener {

    final SubscribedActivity activity;
    final InterstitialAd ad;


    InterstitialAdListener2(SubscribedActivity activity, InterstitialAd ad) {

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
    public void onAdFailedToLoad(int errCode) {
    }
}
