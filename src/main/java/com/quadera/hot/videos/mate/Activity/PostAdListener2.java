/*
 * Ad listener created by VideoPostCallback3 after a video post. It shows the interstitial once the
 * SDK reports it loaded and leaves the screen unchanged if loading fails.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PostAdListener2 extends AdListener {

    final VideoPostCallback3 parent;
    final InterstitialAd ad;

    PostAdListener2(VideoPostCallback3 parent, InterstitialAd ad) {
        this.parent = parent;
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
