/*
 * Shows the playlist fragment's interstitial ad as soon as it has loaded; a failed load is ignored
 * and nothing is shown.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistChannelAdListener extends AdListener {
    final InterstitialAd ad;
    final Daily_VideoPlayListChannelFragment fragment;

    PlaylistChannelAdListener(Daily_VideoPlayListChannelFragment fragment, InterstitialAd ad) {
        super();
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        // isLoaded is checked again, so show is called only on an ad that reports itself ready.
        if (ad.isLoaded()) {

            ad.show();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
