/*
 * Delayed step posted by DailymotionLoadMoreListener: removes the last row, the placeholder that
 * listener added, and starts the fragment's LoadMoreTask for the next page when the count check
 * below passes.
 */
package com.quadera.hot.videos.mate.Fragment;

import com.quadera.hot.videos.mate.AppState;

class DailymotionLoadMoreRunnable implements Runnable {

    final DailymotionLoadMoreListener listener;

    DailymotionLoadMoreRunnable(DailymotionLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // After the last element is removed, the new size equals its old index. For example, 101
        // items become 100 and row 100 is reported removed.
        AppState.dailyVideos.remove(AppState.dailyVideos.size() - 1);
        this.listener.owner.fragment.adapter.notifyItemRemoved(AppState.dailyVideos.size());
        // request the next page once a full page of 100 items has been consumed
        if (this.listener.owner.fragment.videoCount == 100) {
            this.listener.owner.fragment.videoCount = 0;
            this.listener.owner.fragment.pageUrl = "https://api.dailymotion.com/videos?fields=channel.id,channel.name,duration,views_total,owner,thumbnail_240_url,title,id&sort=trending&page=" + String.valueOf(this.listener.owner.fragment.page) + "&limit=100";
            this.listener.owner.fragment.new LoadMoreTask().execute(this.listener.owner.fragment.pageUrl);
        }
    }
}
