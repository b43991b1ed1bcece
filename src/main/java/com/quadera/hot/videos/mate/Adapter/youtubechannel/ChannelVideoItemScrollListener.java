package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Fires the adapter's load-more listener on scroll, once per loading cycle.
 */
class ChannelVideoItemScrollListener
        extends RecyclerView.OnScrollListener {
    final ChannelVideoItemAdapter adapter;
    final LinearLayoutManager linearLayoutManager;

    ChannelVideoItemScrollListener(final ChannelVideoItemAdapter adapter, final LinearLayoutManager linearLayoutManager) {
        this.adapter = adapter;
        this.linearLayoutManager = linearLayoutManager;

    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.lastVisibleItem = linearLayoutManager.getItemCount();
        adapter.totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
        // The names are swapped: lastVisibleItem holds the item count and totalItemCount the last
        // visible position. So with 40 items and threshold 5 this holds once position 35 shows.
        if (!adapter.loading && adapter.lastVisibleItem <= adapter.totalItemCount + adapter.visibleThreshold) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onRetry();
            }
            // Set whether or not a listener exists. Only setLoaded clears it.
            adapter.loading = true;
        }

    }
}
