/*
 * Ad listener for the daily detail screen that shows its interstitial as soon as loading finishes;
 * a failed load leaves the screen unchanged.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class DailyAdListener extends AdListener {
    final DailyVideoDetailAvtivity activity;
    final InterstitialAd interstitialAd;
    DailyAdListener(DailyVideoDetailAvtivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // The isLoaded check means show() is only called on an ad that is ready to display.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
