/*
 * Runs after the load-more delay. It removes the last entry from AppState.youtubeVideos, then
 * requests the next YouTube page. When a trending token is set it fetches the most-popular feed
 * through NextPageTask; otherwise, when a search token is set, it runs a keyword search through
 * SearchVideoTask.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;

class YoutubeLoadMoreTask implements Runnable {
    final YoutubeLoadMoreListener listener;

    YoutubeLoadMoreTask(YoutubeLoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener;
    }

    @Override
    public void run() {

        Log.e("haint","Load More 2");

        // Any exception is swallowed and the load-more attempt ends silently, including the one
        // from an empty list, where size() - 1 is -1.
        try{

            AppState.youtubeVideos.remove(AppState.youtubeVideos.size() - 1);

            // The reported position is the new size, which is the index the removed entry held.
            listener.task.fragment.adapter.notifyItemRemoved(AppState.youtubeVideos.size());

            // trendingPageToken takes precedence, and searchPageToken is used only when it is null.
            // With neither token set, nothing more is loaded.
            if (AppState.trendingPageToken != null) {

                // The URL is the base URL, then AppState.feedParameter, the key, a page size of 50
                // and the trending token.
                listener.task.fragment.requestUrl = Constants.YOUTUBE_MOST_POPULAR_URL + AppState.feedParameter + "&key=" + Constants.YOUTUBE_API_KEY
                        + "&maxResults=50&pageToken=" + AppState.trendingPageToken;
                listener.task.fragment.new NextPageTask().execute(new String[]{listener.task.fragment.requestUrl});

            } else if (AppState.searchPageToken != null) {
                // searchQuery goes into the q parameter exactly as the fragment holds it.
                listener.task.fragment.requestUrl = "https://www.googleapis.com/youtube/v3/search?part=snippet&type=video&q=" + listener.task.fragment.searchQuery + "&key=" + Constants.YOUTUBE_API_KEY + "&maxResults=50&pageToken=" + AppState.searchPageToken;

                listener.task.fragment.new SearchVideoTask().execute(new String[]{listener.task.fragment.requestUrl});

            }

        }catch (Exception e){}


    }
}
