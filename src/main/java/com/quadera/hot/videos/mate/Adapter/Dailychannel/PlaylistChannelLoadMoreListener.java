/*
 * Handles a load-more request for the playlist list. It appends a null placeholder to
 * AppState.channelPlaylistList and tells the adapter about it. It then schedules
 * PlaylistChannelLoadMoreRunnable to run 5000 ms later.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.favourite.RetryListener;

class PlaylistChannelLoadMoreListener implements RetryListener {
    final Daily_VideoPlayListChannelFragment.PlaylistChannelInitialLoadTask outer;

    PlaylistChannelLoadMoreListener(Daily_VideoPlayListChannelFragment.PlaylistChannelInitialLoadTask loadTask) {
        this.outer = loadTask;
    }

    @Override
    public void onRetry() {
        Log.e("sampleuser", "Load More");
        // a null entry stands for the loading row
        com.quadera.hot.videos.mate.AppState.channelPlaylistList.add(null);
        // The placeholder is the last element, so its index is size minus 1.
        outer.outer.adapter.notifyItemInserted(com.quadera.hot.videos.mate.AppState.channelPlaylistList.size() - 1);
        // A Handler made without arguments uses the calling thread's looper, so the runnable runs
        // back on that thread.
        final Handler handler = new Handler();
        handler.postDelayed(new PlaylistChannelLoadMoreRunnable(this), 5000);
    }
}
