/*
 * Runs after LoadMoreListener's delay to remove the placeholder row from
 * AppState.relatedVideoList. When the fragment's loadedCount is exactly 100, it starts a
 * RelatedFeedAppendTask for the next related-videos page of AppState.videoId.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;

class LoadMoreRunnable implements Runnable {

    final LoadMoreListener listener;

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        Log.e("haint", "Load More 2");
        // After the last element is removed, the new size equals that element's old index. For
        // example, 51 items shrink to 50 and row 50 is reported removed.
        AppState.relatedVideoList.remove(AppState.relatedVideoList.size() - 1);
        this.listener.owner.fragment.adapter.notifyItemRemoved(AppState.relatedVideoList.size());
        // request the next page once a full page of 100 items has been consumed
        if (this.listener.owner.fragment.loadedCount == 100) {
            this.listener.owner.fragment.loadedCount = 0;
            this.listener.owner.fragment.relatedUrl = "https://api.dailymotion.com/video/" + AppState.videoId + "/related?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page=" + String.valueOf(this.listener.owner.fragment.page) + "&limit=100";
            this.listener.owner.fragment.new RelatedFeedAppendTask().execute(this.listener.owner.fragment.relatedUrl);
        }
    }
}
