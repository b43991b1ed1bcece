/*
 * Begins a load-more cycle for the channel video list by appending a null spinner entry to
 * AppState.channelVideoItems and notifying the fragment's adapter. It then posts
 * VideoListLoadMoreTask to run five seconds later.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.os.Handler;
import android.util.Log;

import com.quadera.hot.videos.mate.AppState;

class VideoListLoadMoreListener implements com.quadera.hot.videos.mate.favourite.RetryListener {
    final VideoListChannelFragment.LoadVideosTask fragmentAdapter;

    VideoListLoadMoreListener(final VideoListChannelFragment.LoadVideosTask fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    @Override
    public void onRetry() {
        Log.e("haint", "Load More");
        AppState.channelVideoItems.add(null);
        // The spinner's index is the new last position, so 50 entries grow to 51 and index 50 is
        // inserted.
        fragmentAdapter.fragment.adapter.notifyItemInserted(AppState.channelVideoItems.size() - 1);
        //Load more data for reyclerview
        new Handler().postDelayed(new VideoListLoadMoreTask(this), 5000);
    }
}
