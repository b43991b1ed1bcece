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
    final ChannelSubscribeListener subscribeListener;
    final FavouriteStore subscription;

    UnsubscribeClickListener(ChannelSubscribeListener channelSubscribeListener, FavouriteStore favouriteStore) {
        this.subscribeListener = channelSubscribeListener;
        this.subscription = favouriteStore;
    }

    public void onClick(View view) {
        this.subscription.unsubscribe(this.subscribeListener.activity.getApplicationContext(), this.subscribeListener.activity.channelList);
        Toast.makeText(this.subscribeListener.activity.getApplicationContext(), "You are now Unsubscribed from this channel", Toast.LENGTH_SHORT).show();
    }
}
