/*
 * Ad listener for the video detail screen that shows its interstitial as soon as it finishes
 * loading. It keeps the activity as a field, and a failed load does nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class VideoInterstitialListener extends AdListener {

    final InterstitialAd interstitialAd;
    final VideoDetailActivityActivity activity;

    VideoInterstitialListener(VideoDetailActivityActivity videoDetailActivityActivity, InterstitialAd interstitial) {
        this.activity = videoDetailActivityActivity;
        this.interstitialAd = interstitial;

    }

    @Override
    public void onAdLoaded() {
        // show() is only called after isLoaded confirms the ad is ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
