/*
 * Runs after the load-more delay. It removes the last entry of AppState.relatedVideos and notifies
 * the adapter. If a next-page token exists, it builds the related-videos search URL, stores it on
 * the fragment and starts a RelatedVideoItemsTask with it.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;

class RelatedVideosLoadMoreTask implements Runnable {

    final RelatedVideosLoadMoreListener listener;

    RelatedVideosLoadMoreTask(RelatedVideosLoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener;
    }

    @Override
    public void run() {

        Log.e("haint","Load More 2");

        // Expects the last entry to be the null added by RelatedVideosLoadMoreListener; on an
        // empty list size() - 1 is -1 and remove throws.
        AppState.relatedVideos.remove(AppState.relatedVideos.size() - 1);
        // After removal the old last index equals the new size: 51 entries become 50, and position
        // 50 is reported as removed.
        listener.task.fragment.adapter.notifyItemRemoved(AppState.relatedVideos.size());

        // A null token means there is no further page, so the list stops growing here.
        if (AppState.nextPageToken != null) {
            listener.task.fragment.url = "https://www.googleapis.com/youtube/v3/search?part=snippet&relatedToVideoId=" + AppState.videoId + "&type=video&pageToken=" + AppState.nextPageToken + "&border=date&maxResults=50" + "&key=" + Constants.YOUTUBE_API_KEY;
            listener.task.fragment.new RelatedVideoItemsTask().execute(new String[]{listener.task.fragment.url});
        }

    }
}
