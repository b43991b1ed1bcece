/*
 * Starts a load-more cycle for the channel playlists by appending a null spinner entry to
 * AppState.playlistList and notifying the fragment's adapter. It then posts PlaylistLoadMoreTask
 * to run five seconds later on a Handler.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;

class PlaylistLoadMoreListener implements com.quadera.hot.videos.mate.favourite.RetryListener {
    final VideoPlayListChannelFragment.PlaylistLoadTask fragmentAdapter;

    PlaylistLoadMoreListener(final VideoPlayListChannelFragment.PlaylistLoadTask fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    @Override
    public void onRetry() {
        Log.e("haint", "Load More");
        AppState.playlistList.add(null);
        // The inserted index is the new last position; a list of 20 becomes 21 entries and index
        // 20 is announced.
        fragmentAdapter.fragment.adapter.notifyItemInserted(AppState.playlistList.size() - 1);
        //Load more data for reyclerview
        new Handler().postDelayed(new PlaylistLoadMoreTask(this), 5000);
    }
}
