/*
 * Shows an interstitial ad as soon as it finishes loading and does nothing when loading fails; the
 * fragment reference is stored but not read here.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {
    final InterstitialAd interstitialAd;
    final VideoPlayListChannelFragment fragment;

    InterstitialAdListener(final VideoPlayListChannelFragment fragment, final InterstitialAd interstitialAd) {
        this.fragment = fragment;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // The extra isLoaded check keeps show from being called on an ad that is not ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
    }
}
