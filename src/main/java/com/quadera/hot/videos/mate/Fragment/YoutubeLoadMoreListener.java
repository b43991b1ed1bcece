/*
 * On a load-more request for the YouTube feed, this adds a null entry to AppState.youtubeVideos
 * and notifies the adapter at the last position. After five seconds it runs YoutubeLoadMoreTask on
 * a Handler tied to the calling thread's Looper.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.favourite.RetryListener;

class YoutubeLoadMoreListener implements RetryListener {
    final YoutubeFragment.RefreshFeedTask task;

    YoutubeLoadMoreListener(YoutubeFragment.RefreshFeedTask feedTask) {
        this.task = feedTask;
    }

    @Override
    public void onRetry() {
        Log.e("haint","Load More");
        // temporary placeholder entry, removed again before the next page is requested
        AppState.youtubeVideos.add(null);
        task.fragment.adapter.notifyItemInserted(AppState.youtubeVideos.size() - 1);

        Handler handler = new Handler();
        handler.postDelayed(new YoutubeLoadMoreTask(this), 5000);
    }
}
