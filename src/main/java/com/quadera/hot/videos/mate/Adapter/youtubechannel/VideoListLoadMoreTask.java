/*
 * Runs after VideoListLoadMoreListener's five-second delay, removing the trailing placeholder from
 * AppState.channelVideoItems and notifying the adapter. If a next-page token is present, it builds
 * a new search URL for the current channel and starts a LoadMoreVideosTask with it.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;

class VideoListLoadMoreTask implements Runnable {
    final VideoListLoadMoreListener owner;

    VideoListLoadMoreTask(final VideoListLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.e("haint", "Load More 2");
        // Removes the last entry on the assumption that it is the null spinner the listener
        // appended.
        AppState.channelVideoItems.remove(AppState.channelVideoItems.size() - 1);
        // After removal, the size equals the spinner's old index; 51 entries drop to 50 and index
        // 50 is reported.
        owner.fragmentAdapter.fragment.adapter.notifyItemRemoved(AppState.channelVideoItems.size());
        if (AppState.nextPageToken != null) {
            // Builds a YouTube Data API search request for the current channel with up to 50
            // results per page and the saved page token; a null token skips the request.
            owner.fragmentAdapter.fragment.searchUrl = "https://www.googleapis.com/youtube/v3/search?key="
                    + Constants.YOUTUBE_API_KEY
                    + "&channelId="
                    + AppState.currentChannelId
                    + "&part=snippet,id&border=date&maxResults=50&pageToken="
                    + AppState.nextPageToken;
            owner.fragmentAdapter.fragment.new LoadMoreVideosTask().execute(owner.fragmentAdapter.fragment.searchUrl);
        }
    }
}
