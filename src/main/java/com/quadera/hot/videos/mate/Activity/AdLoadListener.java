/*
 * Shows a Google Mobile Ads interstitial as soon as it finishes loading.
 * PlayListSaveWithAdCallback attaches it after a video is saved to an existing playlist.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class AdLoadListener extends AdListener {

    final PlayListSaveWithAdCallback parent;
    final InterstitialAd ad;

    AdLoadListener(PlayListSaveWithAdCallback parent, InterstitialAd ad) {
        this.parent = parent;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {

        // isLoaded is checked again, so show() only runs on an ad the SDK reports ready.
        if (ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
