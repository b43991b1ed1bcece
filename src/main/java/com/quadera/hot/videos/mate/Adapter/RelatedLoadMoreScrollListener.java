/*
 * Watches scrolling of the related list and asks the adapter's load-more listener for another page
 * once the end is near. It then marks the adapter as loading until resetLoading is called.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RelatedLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final RelatedVideoAdapter adapter;
    final LinearLayoutManager layoutManager;

    RelatedLoadMoreScrollListener(RelatedVideoAdapter relatedVideoAdapter, LinearLayoutManager layoutManager) {
        this.adapter = relatedVideoAdapter;
        this.layoutManager = layoutManager;
    }


    // Asks for more items once the end of the list comes near
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // lastVisibleItem receives the item count and firstVisibleItem the last visible position.
        // For example, 10 items with row 4 showing gives 10 <= 4 + 5, which triggers a request.
        adapter.lastVisibleItem = layoutManager.getItemCount();
        adapter.firstVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!adapter.loading && adapter.lastVisibleItem <= adapter.firstVisibleItem + adapter.visibleThreshold)
        {
        if (adapter.loadMoreListener != null) {
            adapter.loadMoreListener.onRetry();
        }
        adapter.loading = true;
    }
    }
}
