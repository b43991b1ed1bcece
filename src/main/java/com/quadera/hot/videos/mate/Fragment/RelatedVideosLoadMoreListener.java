/*
 * On a load-more request for the related-videos list, this adds a null entry to
 * AppState.relatedVideos and tells the adapter about it. It then schedules
 * RelatedVideosLoadMoreTask to run five seconds later.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.favourite.RetryListener;

class RelatedVideosLoadMoreListener implements RetryListener {

    final VideoRelateddatafragment.RelatedVideoListTask task;

    RelatedVideosLoadMoreListener(VideoRelateddatafragment.RelatedVideoListTask feedTask) {
        this.task = feedTask;
    }

    @Override
    public void onRetry() {
        Log.e("haint","Load More");

        // temporary placeholder entry, removed again before the next page is requested
        AppState.relatedVideos.add(null);
        // size() - 1 is the position of the entry just added.
        task.fragment.adapter.notifyItemInserted(AppState.relatedVideos.size() - 1);

        // new Handler() binds to the calling thread's Looper, so the delayed task runs on that
        // same thread.
        Handler handler = new Handler();

        handler.postDelayed(new RelatedVideosLoadMoreTask(this), 5000);
    }
}
