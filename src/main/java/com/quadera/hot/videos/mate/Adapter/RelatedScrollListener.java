/*
 * On each scroll event, records the item count and last visible position in
 * DailyRelatedVideoAdapter. Unless a load is pending, it calls the adapter's RetryListener once
 * the end of the list is within threshold positions.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RelatedScrollListener extends RecyclerView.OnScrollListener {
    final DailyRelatedVideoAdapter adapter;
    final LinearLayoutManager layoutManager;

    RelatedScrollListener(DailyRelatedVideoAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.adapter.lastVisible = this.layoutManager.getItemCount();
        this.adapter.firstVisible = this.layoutManager.findLastVisibleItemPosition();
        // With 30 items and threshold 5, a last visible position of 25 gives 30 <= 30 and calls
        // onRetry, while position 24 gives 30 <= 29 and does nothing.
        if (!(this.adapter.loadingMore) && (this.adapter.lastVisible <= this.adapter.firstVisible + this.adapter.threshold)) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onRetry();
            }
            // Set whether or not a listener exists, so no further call happens until finishLoading
            // clears it.
            this.adapter.loadingMore = true;
        }
    }
}
