/*
 * Ad listener that shows its interstitial as soon as loading finishes; a load failure is ignored,
 * so no ad is shown.
 */
package com.quadera.hot.videos.mate.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class ImageInterstitialAdListener
extends AdListener {
    final InterstitialAd ad;
    final ChannelSubscribeListener parent;

    ImageInterstitialAdListener(ChannelSubscribeListener channelSubscribeListener, InterstitialAd interstitialAd) {
        this.parent = channelSubscribeListener;
        this.ad = interstitialAd;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        // Checked again before show, since show needs a loaded ad.
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }
}
