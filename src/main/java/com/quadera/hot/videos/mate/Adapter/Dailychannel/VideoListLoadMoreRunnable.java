/*
 * Runs after the load-more delay for the channel video list: drops the placeholder row and, if the
 * last page was full, requests the next page with VideoListLoadTask.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.util.Log;

class VideoListLoadMoreRunnable implements Runnable {
    final VideoListLoadMoreListener loadMoreListener;

    VideoListLoadMoreRunnable(VideoListLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        //remove progress item
        Log.e("sampleuser", "Load More 2");
        com.quadera.hot.videos.mate.AppState.channelVideoList.remove(com.quadera.hot.videos.mate.AppState.channelVideoList.size() - 1);
        // The size after removal equals the placeholder's former index: 101 entries become 100,
        // and position 100 is reported as removed.
        loadMoreListener.outer.outer.adapter.notifyItemRemoved(com.quadera.hot.videos.mate.AppState.channelVideoList.size());
        // A short last page leaves loadedCount below 100, so the list stops growing.
        if (loadMoreListener.outer.outer.loadedCount == 100) {
            // Reset so that VideoListLoadTask counts only the new page.
            loadMoreListener.outer.outer.loadedCount = 0;
            // Rebuilt with the current page, which is 2 after a full first page, and stored back
            // in the fragment's url field.
            loadMoreListener.outer.outer.url = "https://api.dailymotion.com/user/" + com.quadera.hot.videos.mate.AppState.videoOwner + "/videos?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page=" + String.valueOf(loadMoreListener.outer.outer.page) + "&limit=100";

            (loadMoreListener.outer.outer.new VideoListLoadTask()).execute(loadMoreListener.outer.outer.url);
        }
    }
}
