/*
 * Handles a load-more request for a playlist's video list. It adds a null placeholder to
 * AppState.playlistVideos and tells videoAdapter about the new last row. It then schedules
 * PlaylistDetailLoadMoreRunnable after 5000 ms.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.favourite.RetryListener;

class PlaylistDetailLoadMoreListener implements RetryListener {
    final Daily_VideoDetailAvtivityPalylist.InitialLoadTask outer;
    PlaylistDetailLoadMoreListener(Daily_VideoDetailAvtivityPalylist.InitialLoadTask loadTask) {
        this.outer = loadTask;
    }

    @Override
    public void onRetry() {
        Log.e("sampleuser", "Load More");
        // a null entry stands for the loading row
        com.quadera.hot.videos.mate.AppState.playlistVideos.add(null);
        // Reaches videoAdapter through the held InitialLoadTask's outer field. The placeholder's
        // index is size minus 1.
        outer.outer.videoAdapter.notifyItemInserted(com.quadera.hot.videos.mate.AppState.playlistVideos.size() - 1);
        final Handler handler = new Handler();
        handler.postDelayed(new PlaylistDetailLoadMoreRunnable(this), 5000);
    }
}
