/*
 * Runs five seconds after PlaylistDetailLoadMoreListener appended its null placeholder. It removes
 * the last entry of AppState.detailList and tells the adapter, then fetches the next page of
 * playlist items if a page token is present.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;

class PlaylistDetailLoadMoreTask implements Runnable {
    final PlaylistDetailLoadMoreListener owner;

    PlaylistDetailLoadMoreTask(final PlaylistDetailLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.e("haint", "Load More 2");
        // Removes the last element on the assumption that it is still the placeholder; any entries
        // appended during the delay would shift it.
        AppState.detailList.remove(AppState.detailList.size() - 1);
        // After removal, the size equals the placeholder's former index, so for a list that grew
        // to 51 this notifies index 50.
        owner.fragmentAdapter.activity.adapter.notifyItemRemoved(AppState.detailList.size());
        // A null page token means no more pages, so only the placeholder is removed.
        if (AppState.detailPageToken != null) {
            // Builds a YouTube Data API playlistItems request for up to 50 items per page,
            // including the playlist id, the API key and the saved page token.
            owner.fragmentAdapter.activity.playlistUrl = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId="
                    + owner.fragmentAdapter.activity.playlistId
                    + "&key=" + Constants.YOUTUBE_API_KEY
                    + "&pageToken=" + AppState.detailPageToken;

            owner.fragmentAdapter.activity.new DetailFetchTask().execute(owner.fragmentAdapter.activity.playlistUrl);
        }
    }
}
