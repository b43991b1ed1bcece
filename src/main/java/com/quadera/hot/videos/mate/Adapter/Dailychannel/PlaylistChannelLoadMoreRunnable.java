/*
 * Runs after the load-more delay: removes the placeholder row from the shared playlist list and,
 * when the last page was full, fetches the next page.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.util.Log;

class PlaylistChannelLoadMoreRunnable implements Runnable {
    final PlaylistChannelLoadMoreListener loadMoreListener;

    PlaylistChannelLoadMoreRunnable(PlaylistChannelLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        //remove progress item
        Log.e("sampleuser", "Load More 2");
        com.quadera.hot.videos.mate.AppState.channelPlaylistList.remove(com.quadera.hot.videos.mate.AppState.channelPlaylistList.size() - 1);
        // After the removal, size equals the removed row's former index. For example, 101 entries
        // including the placeholder become 100, and position 100 is reported as removed.
        loadMoreListener.outer.outer.adapter.notifyItemRemoved(com.quadera.hot.videos.mate.AppState.channelPlaylistList.size());
        // Any other count means the last page held fewer than 100 playlists, so no further page is
        // requested.
        if (loadMoreListener.outer.outer.loadedCount == 100) {
            // Reset before the fetch, so that PlaylistChannelLoadTask counts only the new page's
            // items.
            loadMoreListener.outer.outer.loadedCount = 0;

            loadMoreListener.outer.outer.url = "https://api.dailymotion.com/user/" + com.quadera.hot.videos.mate.AppState.videoOwner + "/playlists?fields=id,name,thumbnail_360_url,videos_total&page=" + loadMoreListener.outer.outer.page + "&limit=100";
            (loadMoreListener.outer.outer.new PlaylistChannelLoadTask()).execute(loadMoreListener.outer.outer.url);
        }
    }
}
