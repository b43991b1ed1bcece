/*
 * Handles a load-more request for the playlist detail list by appending a null entry to
 * AppState.detailList, which the adapter draws as a spinner row. It then schedules
 * PlaylistDetailLoadMoreTask on a Handler five seconds later to remove that entry and fetch the
 * next page.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;

class PlaylistDetailLoadMoreListener implements com.quadera.hot.videos.mate.favourite.RetryListener {
    final VideoPlaylistDetailActivity.DetailLoadTask fragmentAdapter;

    PlaylistDetailLoadMoreListener(final VideoPlaylistDetailActivity.DetailLoadTask fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    @Override
    public void onRetry() {
        Log.e("haint", "Load More");
        AppState.detailList.add(null);
        // After the add, the placeholder sits at size minus one; with 50 entries it becomes index
        // 50.
        fragmentAdapter.activity.adapter.notifyItemInserted(AppState.detailList.size() - 1);
        //Load more data for reyclerview
        new Handler().postDelayed(new PlaylistDetailLoadMoreTask(this), 5000);
    }
}
