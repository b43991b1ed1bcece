/*
 * Shows the PlaylistActivity's interstitial once it has loaded, and does nothing on a load error.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener
extends AdListener {
    final InterstitialAd ad;
    final PlaylistActivity activity;

    InterstitialAdListener(PlaylistActivity playlistActivity, InterstitialAd interstitialAd) {
        this.activity = playlistActivity;
        this.ad = interstitialAd;
    }

    /**
     * A failed load is dropped here: no ad is shown and no retry is made.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }
}
