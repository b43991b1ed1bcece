/*
 * Watches a channel video list as it scrolls and asks the adapter's load-more listener for the
 * next page once the last visible row nears the end, using the adapter's loading flag so that only
 * one request is made each time the end comes near.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ChannelScrollListener extends RecyclerView.OnScrollListener {

    final LinearLayoutManager layoutManager;
    final ChannelVideoAdapter adapter;

    ChannelScrollListener(ChannelVideoAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        adapter.totalItems = layoutManager.getItemCount();
        // With 20 items, last visible index 15 and threshold 5, the test 20 <= 20 asks for more;
        // at index 14 it does not.
        adapter.lastVisible = layoutManager.findLastVisibleItemPosition();

        // Request more items once the end of the list comes within the threshold
        if (!adapter.loading && adapter.totalItems <= (adapter.lastVisible + adapter.preloadThreshold)){

            if (adapter.loadMoreListener != null)
                adapter.loadMoreListener.onRetry();

            // Set even when no listener is registered, so no further request fires until
            // resetLoading clears it.
            adapter.loading = true;

        }
    }

}
