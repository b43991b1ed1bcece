/*
 * Click handler for a channel's subscribe control. It rebuilds activity.channelList from the
 * activity's channel fields, hands it to FavouriteStore.subscribe, and then branches on the
 * store's isSubscribed flag. When the flag is set, it offers an unsubscribe Snackbar whose YES
 * action goes to UnsubscribeClickListener with the same store. Otherwise it requests an
 * interstitial ad that ImageInterstitialAdListener handles.
 */
package com.quadera.hot.videos.mate.Activity;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class ChannelSubscribeListener implements View.OnClickListener {
    final ChannelActivity activity;

    ChannelSubscribeListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void onClick(View view) {
        FavouriteStore favouriteStore = new FavouriteStore();
        // A new ChannelList is built on each click and stored on the activity, replacing any
        // earlier one, so later readers of activity.channelList see this click's values.
        this.activity.channelList = new ChannelList();
        this.activity.channelList.setchannelId(this.activity.channelId);
        this.activity.channelList.setchannelTitledata(this.activity.channelTitle);
        this.activity.channelList.setDesc(this.activity.channelDesc);
        this.activity.channelList.setThumb(this.activity.channelThumb);
        this.activity.channelList.setType("Youtube");
        favouriteStore.subscribe(this.activity.getApplicationContext(), this.activity.channelList);
        // isSubscribed is read after subscribe() has run, so the branch depends on what that call
        // left in the store.
        if (favouriteStore.isSubscribed) {
            Snackbar snackbar = Snackbar.make(view, "Unsubscribe from " + this.activity.channelTitle + "?", Snackbar.LENGTH_LONG).setAction("YES", new UnsubscribeClickListener(this, favouriteStore));
            snackbar.setActionTextColor(Color.RED);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
            snackbar.show();
            return;
        }
        // A fresh ad object is made on each click, and its listener holds both this listener and
        // that ad.
        InterstitialAd interstitialAd = new InterstitialAd(this.activity);
        interstitialAd.setAdUnitId(this.activity.getString(R.string.Admob_Intrestial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ImageInterstitialAdListener(this, interstitialAd));
    }
}
