/*
 * On each scroll event, stores the list's item count and last visible position into the adapter.
 * Unless a load is already pending, it asks the adapter's RefreshListener for more rows once the
 * end is within threshold positions.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

 class DailyVideoScrollListener extends RecyclerView.OnScrollListener {
    final DailyVideoListAdapter adapter;
    final LinearLayoutManager layoutManager;

    DailyVideoScrollListener(DailyVideoListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.adapter.lastVisible = this.layoutManager.getItemCount();
        this.adapter.firstVisible = this.layoutManager.findLastVisibleItemPosition();
        // With 20 items and threshold 5, a last visible position of 15 gives 20 <= 20 and
        // triggers, while position 14 gives 20 <= 19 and does not.
        if (!(this.adapter.loadingMore)
                && (this.adapter.lastVisible <= this.adapter.firstVisible + this.adapter.threshold)) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onRefresh();
            }
            // Set even when no listener is attached, so triggering stops until
            // adapter.finishLoading runs.
            this.adapter.loadingMore = true;
        }
    }
}
