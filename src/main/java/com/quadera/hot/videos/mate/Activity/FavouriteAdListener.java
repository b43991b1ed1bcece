/*
 * Ad callback for the favourites list screen that shows the interstitial once it loads. Failed
 * loads are silently ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class FavouriteAdListener extends AdListener {
    final FavouritelistActivity activity;
    final InterstitialAd ad;

    FavouriteAdListener(FavouritelistActivity favouritelistActivity, InterstitialAd interstitialAd) {
        this.activity = favouritelistActivity;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // The readiness check guards show(), so show is only called on a loaded ad.
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
