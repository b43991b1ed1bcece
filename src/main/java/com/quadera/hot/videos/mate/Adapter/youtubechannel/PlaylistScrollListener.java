package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Fires the adapter's load-more listener from scrolling, at most once until setLoaded clears
 * loading.
 */
class PlaylistScrollListener
        extends RecyclerView.OnScrollListener {
    final ChannelPlaylistAdapter adapter;
    final LinearLayoutManager linearLayoutManager;

    PlaylistScrollListener(final ChannelPlaylistAdapter adapter, final LinearLayoutManager linearLayoutManager) {
        this.adapter = adapter;
        this.linearLayoutManager = linearLayoutManager;

    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.lastVisibleItem = linearLayoutManager.getItemCount();
        adapter.totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
        // The names are swapped: lastVisibleItem holds the item count and totalItemCount the last
        // visible position. So with 20 items and threshold 5 this holds once position 15 shows.
        if (!adapter.loading && adapter.lastVisibleItem <= adapter.totalItemCount + adapter.visibleThreshold) {
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onRetry();
            }
            // Set even when no listener exists. Only setLoaded clears it.
            adapter.loading = true;
        }

    }
}
