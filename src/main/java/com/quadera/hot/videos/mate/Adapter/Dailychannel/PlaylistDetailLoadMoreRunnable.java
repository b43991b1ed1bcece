/*
 * Runs after the load-more delay for a playlist's videos: removes the placeholder and, if the
 * previous page was full, rebuilds feedUrl and starts FeedLoadTask with it.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.util.Log;

class PlaylistDetailLoadMoreRunnable implements Runnable {
    final PlaylistDetailLoadMoreListener loadMoreListener;

    PlaylistDetailLoadMoreRunnable(PlaylistDetailLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        //remove progress item
        Log.e("sampleuser", "Load More 2");
        com.quadera.hot.videos.mate.AppState.playlistVideos.remove(com.quadera.hot.videos.mate.AppState.playlistVideos.size() - 1);
        // Reported at the new size, which is the removed placeholder's old index: 51 entries
        // become 50, and position 50 is reported as removed.
        loadMoreListener.outer.outer.videoAdapter.notifyItemRemoved(com.quadera.hot.videos.mate.AppState.playlistVideos.size());
        // A count other than 100 means the last page was short, so nothing more is requested.
        if (loadMoreListener.outer.outer.loadedCount == 100) {
            // Cleared so that the next page's items are counted from 0.
            loadMoreListener.outer.outer.loadedCount = 0;
            // The request uses the holder's current page value and the playlist id from AppState.
            loadMoreListener.outer.outer.feedUrl = "https://api.dailymotion.com/playlist/" + com.quadera.hot.videos.mate.AppState.playlistId + "/videos?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page=" + String.valueOf(loadMoreListener.outer.outer.page) + "&limit=100";

            (loadMoreListener.outer.outer.new FeedLoadTask()).execute(new String[]{loadMoreListener.outer.outer.feedUrl});
        }
    }
}
