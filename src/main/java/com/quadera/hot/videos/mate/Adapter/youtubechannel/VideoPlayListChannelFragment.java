package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayDataListitem;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlaylistIttem;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Third tab of the channel pager. It lists the channel's playlists and adds further pages to
 * AppState.playlistList.
 */
public class VideoPlayListChannelFragment extends Fragment {

    View rootView;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    ChannelPlaylistAdapter adapter;
    /**
     * The first-page load of the current view. onDestroyView cancels it, so a load still running
     * for a view that is gone never fills the list the next view starts afresh.
     */
    AsyncTask<String, Object, Object> loadTask;
    /**
     * Built when the fragment is constructed, so AppState.currentChannelId must already hold the channel
     * before the pager creates this fragment. Changing it later does not alter this URL.
     */
    public String playlistUrl = "https://www.googleapis.com/youtube/v3/playlists?part=snippet&channelId="+ AppState.currentChannelId+"&key="+Constants.YOUTUBE_API_KEY;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_video_list_channel, container, false);

        // Interstitial
        final InterstitialAd interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new InterstitialAdListener(this,interstitial));

        // Banner
        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Stays visible until the first page has been parsed or its download has failed.
        progressBar.setVisibility(View.VISIBLE);
            // On a worker thread start downloading and parsing the playlist data
            loadTask = new PlaylistLoadTask().execute(playlistUrl);
            // Replacing the list after starting the task is still in time. onPostExecute runs on
            // the main thread only after onCreateView returns, so the parse always appends to this
            // fresh list. Each new view drops playlists collected earlier.
            AppState.playlistList = new ArrayList<ChannelVideoPlayDataListitem>();

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadTask.cancel(false);
    }

        /**
         * First-page loader. It fills the shared list, then builds the adapter and attaches
         * load-more; PlaylistFetchTask appends later pages.
         */
        class PlaylistLoadTask extends AsyncTask<String, Object, Object> {
            final VideoPlayListChannelFragment fragment = VideoPlayListChannelFragment.this;

            // Holds downloaded and parsed data
            public ChannelVideoPlaylistIttem playlistData;
            private Exception lastError;

            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Object doInBackground(String... uri) {
                // Runs off the main thread; a null result means the download failed.
                return downloadText(uri);
            }

            @Override
            protected void onPostExecute(Object result) {
                parsePlaylist((String)result);
            }

            // Downloads text from the network
            protected String downloadText(String... urls) {
                // Stays null on any failure, such as a bad URL, an HTTP error status or a read
                // error. Callers treat that as nothing to show.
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
                        // Each line is re-terminated with a newline, which Gson ignores when
                        // parsing.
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

            /**
             * Runs on the main thread, so views may be touched here. Null input only hides the
             * progress bar, leaving the list and adapter unchanged.
             */
            protected void parsePlaylist(String playlistJSON) {
                if (playlistJSON == null) {
                    progressBar.setVisibility(View.GONE);
                }
                else {

                    Gson gson = new Gson();
                    playlistData = gson.fromJson(playlistJSON, ChannelVideoPlaylistIttem.class);
                    List<ChannelVideoPlaylistIttem.ItemData> itemdata = playlistData.getItem();

                    for (int i=0; i<itemdata.size();i++) {
                        ChannelVideoPlaylistIttem.ItemData item = itemdata.get(i);
                        // Assigned inside the loop, so a page with no items leaves the previous
                        // page's token in place.
                        AppState.playlistPageToken = playlistData.getnextPageToken();

                        String desc = item.getsnippet().getdescription();
                        // Playlist rows carry the playlist id from the item id, not a video id.
                        ChannelVideoPlayDataListitem playlist = new ChannelVideoPlayDataListitem(item.getid(), item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(),
                                item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage());
                        AppState.playlistList.add(playlist);
                    }
                    // Loading complete, hide the progressbar
                    progressBar.setVisibility(View.GONE);

                    // The adapter reads AppState.playlistList directly, so rows appended to that
                    // list later show up after a refresh.
                    adapter = new ChannelPlaylistAdapter(getActivity(), AppState.playlistList, recyclerView);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnLoadMoreListener(new PlaylistLoadMoreListener(this));
                    adapter.refresh();
                }
            }
        }

    //Asynchronous tasks
    class PlaylistFetchTask extends AsyncTask<String, Object, Object> {

        // Holds downloaded and parsed data
        public ChannelVideoPlaylistIttem playlistData;
        private Exception lastError;

        @Override
        protected void onPreExecute() {
        }
        /**
         * Later-page loader. It appends to AppState.playlistList, hides the progress bar and
         * refreshes the adapter built by PlaylistLoadTask.
         */
        @Override
        protected Object doInBackground(String... uri) {
            return downloadText(uri);
        }

        @Override
        protected void onPostExecute(Object result) {
            parsePlaylist((String)result);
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

        protected void parsePlaylist(String playlistJSON) {
            if (playlistJSON != null) {

                Gson gson = new Gson();
                playlistData = gson.fromJson(playlistJSON, ChannelVideoPlaylistIttem.class);
                Log.e("smpl item length",String.valueOf(playlistData.getItem().size()));
                List<ChannelVideoPlaylistIttem.ItemData> itemdata = playlistData.getItem();

                for (int i=0; i<itemdata.size();i++) {
                    ChannelVideoPlaylistIttem.ItemData item = itemdata.get(i);

                    // As in PlaylistLoadTask, an empty page keeps the previous token.
                    AppState.playlistPageToken = playlistData.getnextPageToken();
                    String desc = item.getsnippet().getdescription();
                    ChannelVideoPlayDataListitem playlist = new ChannelVideoPlayDataListitem(item.getid(), item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(),
                            item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage());
                    AppState.playlistList.add(playlist);
                }
                // Loading complete, hide the progressbar
                progressBar.setVisibility(View.GONE);
                adapter.refresh();
                adapter.setLoaded();
            }
        }
    }

}
