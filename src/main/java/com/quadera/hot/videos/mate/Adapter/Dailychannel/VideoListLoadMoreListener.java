/*
 * Handles a load-more request for the channel video list. It appends a null placeholder to
 * AppState.channelVideoList and notifies the adapter at the placeholder's index. It then schedules
 * VideoListLoadMoreRunnable after 5000 ms.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.favourite.RetryListener;

class VideoListLoadMoreListener implements RetryListener {
    final Daily_VideoListFragmentdata.VideoListInitialLoadTask outer;
    VideoListLoadMoreListener(Daily_VideoListFragmentdata.VideoListInitialLoadTask videoListInitialLoadTask) {
        this.outer = videoListInitialLoadTask;
    }

    @Override
    public void onRetry() {
        Log.e("sampleuser", "Load More");
        // a null entry stands for the loading row
        com.quadera.hot.videos.mate.AppState.channelVideoList.add(null);
        // outer.outer leads from the first-page task to the fragment that owns the adapter. The
        // new row is last, at index size minus 1.
        outer.outer.adapter.notifyItemInserted(com.quadera.hot.videos.mate.AppState.channelVideoList.size() - 1);
        // A Handler made without arguments uses the current thread's looper, so the runnable runs
        // back on that thread.
        final Handler handler = new Handler();
        handler.postDelayed(new VideoListLoadMoreRunnable(this), 5000);
    }
}
