/*
 * Requests more videos for ListVideoAdapter when the last visible row gets within threshold rows
 * of the end. It then raises the adapter's loading flag so only one request runs until
 * resetLoading clears it.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ListVideoScrollListener extends RecyclerView.OnScrollListener {
    final ListVideoAdapter adapter;
    final LinearLayoutManager layoutManager;

    ListVideoScrollListener(ListVideoAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Refreshed on every scroll. With no visible rows, the last position is -1, so an empty
        // list still passes the check.
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!adapter.loading && (adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.threshold))) {
            //Ask the listener to request more data
            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onRetry();
            }
            adapter.loading = true;
        }
    }


}
