package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Fires the adapter's load-more listener on scroll, once per loading cycle.
 */
class ChannelVideoScrollListener
        extends RecyclerView.OnScrollListener {
    final ChannelVideoAdapter2 adapter;
    final LinearLayoutManager linearLayoutManager;

    ChannelVideoScrollListener(final ChannelVideoAdapter2 adapter, final LinearLayoutManager linearLayoutManager) {
        this.adapter = adapter;
        this.linearLayoutManager = linearLayoutManager;

    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.lastVisibleItem = linearLayoutManager.getItemCount();
        adapter.totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
        // With threshold 5 and 30 items, this is true while lastVisibleItem is 35 or less.
        if (!adapter.loading && adapter.lastVisibleItem <= adapter.totalItemCount + adapter.visibleThreshold) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onRetry();
            }
            // Set whether or not a listener exists. Only setLoaded clears it.
            adapter.loading = true;
        }

    }
}
