/*
 * Builds a ChannelList record for the channel on screen from AppState values and the activity's
 * title, then passes it to FavouriteStore.subscribe. If the store's isSubscribed flag is set after
 * that call, a snackbar offers to unsubscribe through UnsubscribeClickListener. Otherwise an
 * interstitial ad is requested and shown once it has loaded.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class SubscribeClickListener implements View.OnClickListener {
    final Daily_ChannelActivity activity;

    SubscribeClickListener(Daily_ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FavouriteStore subscriptionManager = new FavouriteStore();
        // Stored on the activity rather than locally, so that UnsubscribeClickListener can pass
        // the same record to unsubscribe.
        activity.channelList = new ChannelList();
        activity.channelList.setdescription(com.quadera.hot.videos.mate.AppState.channelDescription);
        activity.channelList.setchannelId(com.quadera.hot.videos.mate.AppState.videoOwner);
        activity.channelList.setavatar_120_url(com.quadera.hot.videos.mate.AppState.channelAvatarUrl);
        activity.channelList.setfollowers_total(com.quadera.hot.videos.mate.AppState.channelFollowersTotal);
        activity.channelList.setscreenname(activity.channelTitle);
        activity.channelList.setvideos_total( com.quadera.hot.videos.mate.AppState.channelVideosTotal);
        activity.channelList.setviews_total(com.quadera.hot.videos.mate.AppState.viewsTotal);
        // Marks the record as a Dailymotion channel for the favourites store.
        activity.channelList.setType("Dailymotion");
        subscriptionManager.subscribe(activity.getApplicationContext(), activity.channelList);
        // isSubscribed is read from the same store instance right after subscribe, so the branch
        // depends on the state that call leaves behind.
        if (subscriptionManager.isSubscribed) {
            Snackbar snackbar = Snackbar.make(view, "Unsubscribe from " + activity.channelTitle + "?", Snackbar.LENGTH_LONG).setAction("YES", new UnsubscribeClickListener(this,subscriptionManager));
            snackbar.setActionTextColor(Color.RED);
            View snackbarView = snackbar.getView();
            // The snackbar's own message view is looked up by its id so its text can be
            // recoloured.
            TextView mainTextView = (TextView) (snackbarView.findViewById(R.id.snackbar_text));
            mainTextView.setTextColor(Color.YELLOW);
            snackbar.show();

        } else {
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(activity.getString(R.string.Admob_Intrestial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new ShowAdOnLoadListener(this, interstitialAd));
        }
    }
}
