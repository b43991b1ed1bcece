/*
 * Shows the interstitial ad that SubscribeClickListener requests, once it has loaded; load
 * failures are ignored.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class ShowAdOnLoadListener extends AdListener {
    final SubscribeClickListener subscribeListener;
    final InterstitialAd ad;


    ShowAdOnLoadListener(SubscribeClickListener subscribeListener, InterstitialAd ad) {

        super();

        this.subscribeListener = subscribeListener;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        // Confirms the ad is ready before calling show.
        if (ad.isLoaded()) {
            ad.show();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
