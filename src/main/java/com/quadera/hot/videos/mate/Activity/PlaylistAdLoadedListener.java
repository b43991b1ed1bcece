/*
 * Ad listener created after a playlist save that shows its interstitial once it has loaded. It
 * keeps the owning callback as a field, and a failed load does nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistAdLoadedListener extends AdListener {
    final PlaylistAddedCallback owner;
    final InterstitialAd interstitialAd;

    PlaylistAdLoadedListener(PlaylistAddedCallback playlistAddedCallback, InterstitialAd interstitialAd) {
        this.owner = playlistAddedCallback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // show() is only reached when the ad reports itself loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
