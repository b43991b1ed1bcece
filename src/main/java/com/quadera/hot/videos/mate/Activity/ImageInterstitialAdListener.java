package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the interstitial once loaded, checking isLoaded first. Failed loads are ignored and
 * nothing is shown.
 */
class ImageInterstitialAdListener
extends AdListener {
    final InterstitialAd ad;
    final ChannelSubscribeListener activity;

    ImageInterstitialAdListener(ChannelSubscribeListener channelSubscribeListener, InterstitialAd interstitialAd) {
        this.activity = channelSubscribeListener;
        this.ad = interstitialAd;
    }

    public void onAdFailedToLoad(int n) {
    }

    public void onAdLoaded() {
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }
}
