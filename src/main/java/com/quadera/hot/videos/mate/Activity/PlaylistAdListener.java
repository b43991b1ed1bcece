/*
 * Interstitial ad listener that PlaylistSavedCallback creates after a playlist save; the ad is
 * shown once it has loaded, and a failed load is ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistAdListener extends AdListener {
// ------------------------------ FIELDS ------------------------------

    final PlaylistSavedCallback parent;
    final InterstitialAd ad;

// --------------------------- CONSTRUCTORS ---------------------------

    PlaylistAdListener(PlaylistSavedCallback parent, InterstitialAd ad) {
        this.parent = parent;
        this.ad = ad;
    }

// -------------------------- OTHER METHODS --------------------------

    @Override
    public void onAdLoaded() {
        // The isLoaded check means show is only called on a ready ad.
        if (ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
