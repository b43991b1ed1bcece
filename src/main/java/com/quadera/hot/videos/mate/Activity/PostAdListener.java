/*
 * Shows the interstitial requested by VideoPostCallback2 as soon as it has loaded and isLoaded
 * confirms it; a failed load is ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PostAdListener extends AdListener {

    final VideoPostCallback2 owner;
    final InterstitialAd ad;

    PostAdListener(VideoPostCallback2 owner, InterstitialAd ad) {
        this.owner = owner;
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
