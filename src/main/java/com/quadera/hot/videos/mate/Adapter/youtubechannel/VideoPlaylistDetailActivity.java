/*
 * Plays a YouTube playlist and lists its videos under the player. onCreate takes the playlist id
 * from the "videoid" extra, starts the player, empties AppState.detailList and runs DetailLoadTask
 * on the first page of playlist items; once initialized, the player loads the whole playlist
 * itself. DetailLoadTask downloads on a worker thread, parses with Gson on the main thread,
 * appends each usable item to AppState.detailList, stores the next page token in
 * AppState.detailPageToken, then builds the ChannelVideoItemAdapter and attaches
 * PlaylistDetailLoadMoreListener. DetailFetchTask appends later pages to the same list and
 * refreshes that adapter.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayitemDataListitem;
import com.quadera.hot.videos.mate.Datamodel.VideoPlaylistDetaildataFeeditem;
import com.quadera.hot.videos.mate.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VideoPlaylistDetailActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String API_KEY = Constants.YOUTUBE_API_KEY;
    public TextView titleView;
    public TextView likeCountView, viewCountView, dislikeCountView, descriptionView;
    /**
     * Taken from the launching intent; both the player and the request URL use it.
     */
    public String playlistId;
    public String playlistUrl;
    /**
     * Null until DetailLoadTask parses a successful response; DetailFetchTask refreshes this
     * instance instead of making its own.
     */
    ChannelVideoItemAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplaylist_detail);

        // Fetch the data for the given playlistId
        Bundle extra = getIntent().getExtras();
        // The intent must carry extras holding "videoid"; VideoClickListener puts a playlist id
        // there, and getExtras returns null for an intent with no extras, which fails here.
        String videoidurl = extra.getString("videoid");
        getIntent().getExtras().getString("videotitle");

        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtubeplayerview);
        // Initialization completes through the callbacks below; the player cannot be used before
        // onInitializationSuccess.
        youTubePlayerView.initialize(API_KEY, this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_playlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        playlistId = videoidurl;
        titleView = ((TextView) findViewById(R.id.title_vid));
        likeCountView = ((TextView) findViewById(R.id.like_count));
        dislikeCountView = ((TextView) findViewById(R.id.dlike_count));
        viewCountView = ((TextView) findViewById(R.id.view_count));
        descriptionView = ((TextView) findViewById(R.id.desc_text));

        // Asynchronously load data from network on background thread

        AppState.detailList = new ArrayList<ChannelVideoPlayitemDataListitem>();
        // For playlist id P the query ends in playlistId=P followed by the key; maxResults=50 caps
        // a page at 50 items, and later pages are reached through the token that the response
        // returns.
        playlistUrl = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId="+playlistId+"&key=" + Constants.YOUTUBE_API_KEY;
        // The list was emptied just above, so rows from an earlier playlist do not stay in
        // AppState.detailList.
        new DetailLoadTask().execute(playlistUrl);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // wasRestored is true when the player brought back its own saved state, so loading the
        // playlist again would restart playback.
        if (!wasRestored) {
            youTubePlayer.loadPlaylist(playlistId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    /**
     * First-page loader: its result fills AppState.detailList and creates the adapter that every
     * later page reuses.
     */
    class DetailLoadTask extends AsyncTask<String, Object, Object> {
        final VideoPlaylistDetailActivity activity = VideoPlaylistDetailActivity.this;

        // Holds downloaded and parsed data
        public VideoPlaylistDetaildataFeeditem detailData;
        private Exception lastError;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(String... uri) {
            // Runs on a worker thread; returns null whenever the download fails.
            return downloadText(uri);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread, so the parse below may touch views.
            parseDetails((String) result);
        }

        // Downloads text from the network
        protected String downloadText(String... urls) {
            String string = null;

            try {
                // Only the first URL passed to execute is fetched.
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    // Open the connection for reading
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));

                    String line;
                    StringBuilder builder = new StringBuilder();
                    // readLine drops line endings, so each line gets "\n" back; the JSON parse
                    // does not depend on them.
                    while ((line = in.readLine()) != null) {
                        // Process each line in the response
                        builder.append(line).append("\n");
                    }
                    // Close the stream
                    in.close();

                    // Convert to string and pass up the chain
                    string = builder.toString();
                } finally {
                    // Disconnect the connection from the server
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                // Any failure, including an HTTP error status whose getInputStream throws, ends up
                // here and leaves string null.
                Log.e("ERROR", e.getMessage(), e);
            }

            return string;
        }

        protected void parseDetails(String playlistDetailJSON) {
            // A null response skips parsing and adapter creation; the list stays as onCreate left
            // it.
            if (playlistDetailJSON != null) {

                Gson gson = new Gson();
                detailData = gson.fromJson(playlistDetailJSON, VideoPlaylistDetaildataFeeditem.class);

                List<VideoPlaylistDetaildataFeeditem.ItemData> itemdata = detailData.getItem();

                for (int i = 0; i < itemdata.size(); i++) {
                    VideoPlaylistDetaildataFeeditem.ItemData item = itemdata.get(i);
                    String desc = item.getsnippet().getdescription();

                    try {
                        // The token is set inside the try and ahead of the item's construction, so
                        // it is recorded even for an item that is then dropped; a page with no
                        // items leaves the earlier token in place.
                        AppState.detailPageToken = detailData.getnextPageToken();
                        // The row's id is the video id from resourceId, not the playlist item's
                        // own id.
                        ChannelVideoPlayitemDataListitem video = new ChannelVideoPlayitemDataListitem(item.getsnippet().getresourceId().getvideoId(), item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(),
                                item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage());
                        AppState.detailList.add(video);
                        Log.e("title", item.getsnippet().gettitle());
                        Log.e("desc", item.getsnippet().getresourceId().getvideoId());
                        Log.e("channneltitle", item.getsnippet().getchannelTitle());
                    }catch (Exception e){

                    }
                }
                // A new LinearLayoutManager replaces the one set in onCreate before the adapter is
                // attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter = new ChannelVideoItemAdapter(VideoPlaylistDetailActivity.this, AppState.detailList, recyclerView);
                recyclerView.setAdapter(adapter);

            }
            try{
                // Runs even when parsing was skipped; with no adapter yet the call throws and the
                // empty catch swallows it, so no load-more listener is registered.
                adapter.setOnLoadMoreListener(new PlaylistDetailLoadMoreListener(this));
            }catch (Exception e){

            }

        }
    }

//Asynchronous task
    class DetailFetchTask extends AsyncTask<String, Object, Object> {

        // Holds downloaded and parsed data
        public VideoPlaylistDetaildataFeeditem detailData;
        private Exception lastError;

        @Override
        protected void onPreExecute() {
        }

        /**
         * Later-page loader. It appends to AppState.detailList and reuses DetailLoadTask's
         * adapter, so it depends on that task having finished. Like that task, it drops an item
         * that lacks a nested field.
         */
        @Override
        protected Object doInBackground(String... uri) {
            // Same download as in DetailLoadTask, run on a worker thread and returning null on
            // failure.
            return downloadText(uri);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread, so the parse may touch the adapter.
            parseDetails((String) result);
        }

        // Downloads text from the network
        protected String downloadText(String... urls) {
            String string = null;

            try {
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    // Open the connection for reading
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));

                    String line;
                    StringBuilder builder = new StringBuilder();
                    while ((line = in.readLine()) != null) {
                        // Process each line in the response
                        builder.append(line).append("\n");
                    }
                    // Close the stream
                    in.close();

                    // Convert to string and pass up the chain
                    string = builder.toString();
                } finally {
                    // Disconnect the connection from the server
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
            }

            return string;
        }

        protected void parseDetails(String playlistDetailJSON) {
            // A failed download returns without touching the list or the adapter, so setLoaded is
            // not called for it.
            if (playlistDetailJSON != null) {

                Gson gson = new Gson();
                detailData = gson.fromJson(playlistDetailJSON, VideoPlaylistDetaildataFeeditem.class);

                List<VideoPlaylistDetaildataFeeditem.ItemData> itemdata = detailData.getItem();

                for (int i = 0; i < itemdata.size(); i++) {
                    VideoPlaylistDetaildataFeeditem.ItemData item = itemdata.get(i);
                    String desc = item.getsnippet().getdescription();

                    // As in DetailLoadTask, an item missing a nested field such as thumbnails (a
                    // deleted or private video) is dropped instead of ending the page.
                    try {
                        // Same token rule as the first page: rewritten for each item with this
                        // page's value and left unchanged by an empty page.
                        AppState.detailPageToken = detailData.getnextPageToken();
                        ChannelVideoPlayitemDataListitem video = new ChannelVideoPlayitemDataListitem(item.getsnippet().getresourceId().getvideoId(), item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(),
                                item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage());
                        // Appends behind the earlier pages, so the positions of rows already shown
                        // do not move.
                        AppState.detailList.add(video);
                    }catch (Exception e){

                    }

                    Log.e("title", item.getsnippet().gettitle());
                    Log.e("desc", item.getsnippet().getdescription());
                    Log.e("channneltitle", item.getsnippet().getchannelTitle());
                }
                // refresh runs only after every item of the page has been appended, and before
                // setLoaded.
                adapter.refresh();
                adapter.setLoaded();

            }

       }
    }
}
