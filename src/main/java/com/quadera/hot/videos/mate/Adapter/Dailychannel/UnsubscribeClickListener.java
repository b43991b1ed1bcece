/*
 * Unsubscribes the channel record built by SubscribeClickListener when the snackbar's YES action
 * is tapped, using the same FavouriteStore instance, and confirms with a short toast.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.favourite.FavouriteStore;

class UnsubscribeClickListener implements View.OnClickListener {
    final FavouriteStore subscriptionManager;
    final SubscribeClickListener subscribeListener;
    UnsubscribeClickListener(final SubscribeClickListener subscribeListener, FavouriteStore subscriptionManager) {
        this.subscribeListener = subscribeListener;
        this.subscriptionManager=subscriptionManager;

    }

    @Override
    public void onClick(View v) {
        // Reads channelList from the activity at click time, so it removes the record that the
        // last subscribe click stored there.
        subscriptionManager.unsubscribe(subscribeListener.activity.getApplicationContext(), subscribeListener.activity.channelList);
        Toast.makeText(subscribeListener.activity.getApplicationContext(), "You are now Unsubscribed from this channel", Toast.LENGTH_SHORT).show();
    }
}
