/*
 * Plays the videos of one Dailymotion playlist. The playlist id comes from the launching intent,
 * up to 100 videos are fetched from the Dailymotion API in an AsyncTask, AppState.playlistVideos
 * is filled, and the first video starts in DMWebVideoView with the list shown below it.
 * InitialLoadTask does the first fetch and creates the ListVideoAdapter and its load-more
 * listener; FeedLoadTask appends later pages to the same shared list and refreshes that adapter,
 * so it depends on InitialLoadTask having succeeded. Pause, resume and back presses are forwarded
 * to the video view.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.Adapter.DMWebVideoView;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter.ListVideoAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.DailyRelatedFeedItem;
import com.quadera.hot.videos.mate.Data.RelatedDAtalistitem;
import com.quadera.hot.videos.mate.Datamodel.Daily_ListVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Daily_VideoDetailAvtivityPalylist extends AppCompatActivity {
    ListVideoAdapter videoAdapter;
    /**
     * Running total of items added by both tasks. It is never reset, so it counts across pages.
     */
    public int loadedCount = 0;
    public int page = 1;
    /**
     * Built once, when the activity object is constructed and before onCreate runs, from the
     * AppState.playlistId value at that moment and page 1. Later changes to page or playlistId
     * don't alter this string.
     */
    public String feedUrl = "https://api.dailymotion.com/playlist/"+AppState.playlistId+"/videos?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page="+String.valueOf(page)+"&limit=100";
    private RecyclerView recyclerView;
    private DMWebVideoView videoView;
    /**
     * Static, so the last opened playlist id stays readable after this activity is gone. onCreate
     * copies it into AppState.playlistId.
     */
    public static String playlistId;
    /**
     * Static. It is set from the first item of the initial load.
     */
    public static String firstVideoId;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_detail_play);
        // The intent must carry extras, and the key is "Playlistid" with a capital P.
        playlistId = Daily_VideoDetailAvtivityPalylist.this.getIntent().getExtras().getString("Playlistid");
        AppState.playlistId=playlistId;
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        recyclerView  = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        videoView = (DMWebVideoView) findViewById(R.id.dmWebVideoView);
        videoView.setAutoPlay(true);
        new InitialLoadTask().execute(new String[]{feedUrl});
        // The list is created after execute(), but onPostExecute runs on the main thread only
        // after onCreate returns, so showFeed finds this fresh list. Opening the screen again
        // discards the previous list.
        AppState.playlistVideos=new ArrayList<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the menu is empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the Up/Home item, closes the activity.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the video view, and super.onBackPressed() is not called here.
        videoView.handleBackPress(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The pause is forwarded only on API 11 (Honeycomb) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onPause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The resume is forwarded under the same API 11 condition as onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onResume();
        }
    }

    /**
     * Fetches a further page and appends it to AppState.playlistVideos. As a raw AsyncTask, it
     * receives params as Object[] and casts them to String[].
     */
    class FeedLoadTask extends AsyncTask {
        public DailyRelatedFeedItem feed;
        private Exception error;
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Object doInBackground(Object[] params) {
            return downloadText((String[]) params);
        }
        @Override
        protected void onPostExecute(Object result) {
            appendFeed((String) result);
        }
        /**
         * Reads the whole response body line by line, adding "\n" after each line. Any failure,
         * including a bad URL, a network error or an HTTP error status that makes getInputStream
         * throw, is logged and returns null. The finally block disconnects whether or not reading
         * succeeds.
         */
        protected String downloadText(String... urls) {
            String response = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    for (String line; (line = bufferedReader.readLine()) != null; ) {
                        sb.append(line).append("\n");
                    }
                    bufferedReader.close();
                    response = sb.toString();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return response;
        }
        /**
         * A null response does nothing, so resetLoading() is not reached after a failed fetch.
         * Otherwise the parsed items are appended to the list the adapter already shows.
         */
        protected void appendFeed(String response) {
            if (response != null) {
                Gson gson = new Gson();
                // the dotted key can't map to a Java field name
                response = response.replaceAll("owner.username", "ownerusername");
                feed = gson.fromJson(response, DailyRelatedFeedItem.class);
                List<RelatedDAtalistitem> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    RelatedDAtalistitem item = items.get(i);
                    Daily_ListVideoDataListitem listVideoDataListitem= new Daily_ListVideoDataListitem(item.getduration(), item.getowner(), item.getthumbnail_360_url(),
                            item.getownerusername(), item.getviews_total(),item.getid(), item.gettitle());
                    AppState.playlistVideos.add(listVideoDataListitem);
                    loadedCount++;
                }
                // This compares the running total. After a first load of 100 items page becomes 2,
                // but a further 100 items bring the total to 200 and leave page unchanged.
                if (loadedCount == 100) {
                    page++;
                }
                // videoAdapter is created only in showFeed, so this line needs a successful
                // initial load.
                videoAdapter.notifyDataSetChanged();
                videoAdapter.resetLoading();
            }
        }
    }

    /**
     * Fetches the first page, then builds the list adapter, starts the first video and hides the
     * progress bar.
     */
    class InitialLoadTask extends AsyncTask {
        final Daily_VideoDetailAvtivityPalylist outer = Daily_VideoDetailAvtivityPalylist.this;
        public DailyRelatedFeedItem feed;
        private Exception error;
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected Object doInBackground(Object[] params) {
            return downloadText((String[]) params);
        }
        protected void onPostExecute(Object result) {
            showFeed((String) result);
        }
        protected String downloadText(String... urls) {
            String response = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    for (String line; (line = bufferedReader.readLine()) != null; ) {
                        sb.append(line).append("\n");
                    }
                    bufferedReader.close();
                    response = sb.toString();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return response;
        }
        protected void showFeed(String response) {
            if (response == null) {
                progressBar.setVisibility(View.GONE);
            }
            else {
                Gson gson = new Gson();
                // the dotted key can't map to a Java field name
                response = response.replaceAll("owner.username", "ownerusername");
                feed = gson.fromJson(response, DailyRelatedFeedItem.class);
                List<RelatedDAtalistitem> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    RelatedDAtalistitem item = items.get(i);
                    Daily_ListVideoDataListitem listVideoDataListitem= new Daily_ListVideoDataListitem(item.getduration(), item.getowner(), item.getthumbnail_360_url(),
                            item.getownerusername(), item.getviews_total(), item.getid(),item.gettitle());
                    AppState.playlistVideos.add(listVideoDataListitem);
                    loadedCount++;
                    // Only the first item's id is kept. With an empty list, the static
                    // firstVideoId keeps any value an earlier instance left (null if none), and
                    // that value goes to setVideoId.
                    if (i == 0) {
                        firstVideoId = item.getid();
                    }
                }
                if (loadedCount == 100) {
                    page++;
                }
                // Reached only with a non-null response. A failed download only hides the progress
                // bar, and the list has no adapter.
                videoView.setVideoId(firstVideoId);
                progressBar.setVisibility(View.GONE);
                // The adapter wraps the shared AppState.playlistVideos list, so items FeedLoadTask
                // appends later appear after notifyDataSetChanged.
                videoAdapter = new ListVideoAdapter(Daily_VideoDetailAvtivityPalylist.this,AppState.playlistVideos,recyclerView);
                recyclerView.setAdapter(videoAdapter);
                // PlaylistDetailLoadMoreListener receives this task object, not the activity.
                videoAdapter.setOnLoadMoreListener(new PlaylistDetailLoadMoreListener(this));
                videoAdapter.notifyDataSetChanged();
            }
        }
    }
}
