package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.favourite.FavouriteStore;

/**
 * Removes the subscription for the activity's channelList through the FavouriteStore, then shows a
 * toast that does not depend on any result from unsubscribe.
 */
class UnsubscribeClickListener
implements View.OnClickListener {
    final ChannelSubscribeListener channelActivity;
    final FavouriteStore subscription;

    UnsubscribeClickListener(ChannelSubscribeListener channelSubscribeListener, FavouriteStore favouriteStore) {
        this.channelActivity = channelSubscribeListener;
        this.subscription = favouriteStore;
    }

    public void onClick(View view) {
        this.subscription.unsubscribe(this.channelActivity.activity.getApplicationContext(), this.channelActivity.activity.channelList);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.channelActivity.activity.getApplicationContext(), "You are now Unsubscribed from this channel", 0).show();
    }
}
