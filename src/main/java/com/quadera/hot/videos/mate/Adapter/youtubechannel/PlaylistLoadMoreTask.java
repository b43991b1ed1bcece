/*
 * Runs after the delay scheduled by PlaylistLoadMoreListener, removing the trailing placeholder
 * from AppState.playlistList and notifying the adapter. When a playlist page token exists, it
 * rebuilds the fragment's playlistUrl and starts a PlaylistFetchTask on it.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;

class PlaylistLoadMoreTask implements Runnable {
    final PlaylistLoadMoreListener owner;

    PlaylistLoadMoreTask(final PlaylistLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.e("haint", "Load More 2");
        // Assumes the last entry is still the null placeholder added five seconds earlier.
        AppState.playlistList.remove(AppState.playlistList.size() - 1);
        // Once removed, the size matches the placeholder's old index; 21 entries drop to 20 and
        // index 20 is reported removed.
        owner.fragmentAdapter.fragment.adapter.notifyItemRemoved(AppState.playlistList.size());
        if (AppState.playlistPageToken != null) {
            // Builds a YouTube Data API playlists request for the current channel, with the API
            // key and the saved page token; without a token no request is made.
            owner.fragmentAdapter.fragment.playlistUrl = "https://www.googleapis.com/youtube/v3/playlists?part=snippet&channelId="
                    + AppState.currentChannelId
                    + "&key="
                    + Constants.YOUTUBE_API_KEY
                    + "&pageToken=" + AppState.playlistPageToken;

            owner.fragmentAdapter.fragment.new PlaylistFetchTask().execute(owner.fragmentAdapter.fragment.playlistUrl);
        }
    }
}
