/*
 * On a load-more call from the Dailymotion list, appends a null placeholder to
 * AppState.dailyVideos and reports the new last row to the fragment's adapter. After 5000 ms it
 * runs a DailymotionLoadMoreRunnable, which removes that row and may fetch the next page.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.favourite.RefreshListener;

class DailymotionLoadMoreListener implements RefreshListener {

    final DailymotionFragment.LoadVideosTask owner;

    DailymotionLoadMoreListener(DailymotionFragment.LoadVideosTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        Log.e("haint", "Load More");
        AppState.dailyVideos.add(null);
        this.owner.fragment.adapter.notifyItemInserted(AppState.dailyVideos.size() - 1);
        new Handler().postDelayed(new DailymotionLoadMoreRunnable(this), 5000);
    }
}
