/*
 * Shows an interstitial for UserVideoPostActivity as soon as loading ends, after isLoaded confirms
 * it; a failed load is ignored and nothing is shown.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class VideoPostAdListener extends AdListener {

    final UserVideoPostActivity activity;
    final InterstitialAd ad;

    VideoPostAdListener(UserVideoPostActivity activity, InterstitialAd ad) {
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
