/*
 * Handles load-more for the related-video list. On a retry call it appends a null placeholder row
 * to AppState.relatedVideoList and tells the fragment's adapter about it. After 5000 ms a
 * LoadMoreRunnable removes that row and may fetch the next related page.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.favourite.RetryListener;

class LoadMoreListener implements RetryListener {

    final DailyVideoRelateddatafragment.RelatedFeedLoadTask owner;

    LoadMoreListener(DailyVideoRelateddatafragment.RelatedFeedLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        Log.e("haint","Load More");
        try {
            // placeholder item shows the loading row until the delayed runnable removes it
            AppState.relatedVideoList.add(null);
            this.owner.fragment.adapter.notifyItemInserted(AppState.relatedVideoList.size() - 1);
            new Handler().postDelayed(new LoadMoreRunnable(this), 5000L);
        } catch (Exception ex) {
        }
    }


}
