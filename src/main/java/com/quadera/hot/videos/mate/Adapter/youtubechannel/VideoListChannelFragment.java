/*
 * Lists a YouTube channel's search results in a RecyclerView and loads further pages on demand.
 * onCreateView starts LoadVideosTask on searchUrl and resets the shared
 * AppState.channelVideoItems. That task turns each hit of the first page into a
 * ChannelVideoDataListitem in the shared list and stores the page token in AppState.nextPageToken.
 * It then installs a ChannelVideoAdapter with a VideoListLoadMoreListener. LoadMoreVideosTask
 * appends later pages to the same list through the same adapter, so it depends on the first load
 * having finished.
 */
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
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoDataListitem;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoIttem;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VideoListChannelFragment  extends Fragment{

    /**
     * Built when the field is initialised from AppState.currentChannelId, so that must be set before
     * construction. maxResults=50 caps each page at 50 hits.
     */
    public String searchUrl = "https://www.googleapis.com/youtube/v3/search?key="+ Constants.YOUTUBE_API_KEY +"&channelId="+ AppState.currentChannelId+"&part=snippet,id&border=date&maxResults=50";

    private RecyclerView recyclerView;
    /**
     * Created only when the first page arrives; LoadMoreVideosTask calls it directly, so it must
     * not run before the first load has succeeded.
     */
    ChannelVideoAdapter adapter;

    View rootView;
    private ProgressBar progressBar;
    /**
     * The first-page load of the current view. onDestroyView cancels it, so a load still running
     * for a view that is gone never fills the list the next view starts afresh.
     */
    AsyncTask<String, String, String> loadTask;

    public VideoListChannelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_list_channel, container, false);

        AdView adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Visible until showVideos hides it, on both the success and the failure path.
        progressBar.setVisibility(View.VISIBLE);
        // The returned task is kept so onDestroyView can cancel it.
        loadTask = new LoadVideosTask().execute(searchUrl);

        // This runs after execute but before onPostExecute, which is posted to this same UI thread
        // and cannot run until onCreateView returns. So the first page always lands in this fresh
        // list, not the previous view's items.
        AppState.channelVideoItems = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(false) does not interrupt a download in progress. AsyncTask then calls
        // onCancelled instead of onPostExecute, so showVideos never runs for this view.
        loadTask.cancel(false);
    }



    /**
     * First-page load: downloads in doInBackground, then parses the page, fills the shared list
     * and sets up the adapter on the UI thread.
     */
    class LoadVideosTask extends AsyncTask <String, String, String> {
        final VideoListChannelFragment fragment = VideoListChannelFragment.this;

        public ChannelVideoIttem feed;
        private Exception error;

        protected void onPreExecute() {
        }


        protected String doInBackground(String... params) {
            String result = download(params);
            return result;
        }

        protected void onPostExecute(String result) {
            showVideos(result);
        }

        /**
         * Returns the whole body of params[0], each line ending in "\n". Any exception is logged
         * and turned into null.
         */
        protected String download(String... params) {
            String result = null;
            URL url;
            try {
                url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    result = stringBuilder.toString();
                } finally {
                    // Runs on both the success and the exception path, so the connection is always
                    // released.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return result;
        }

        protected void showVideos(String result) {
            // On a null result the progress bar hides and no adapter is set.
            if(result==null) {
                progressBar.setVisibility(View.GONE);
            }
            else {
                feed = new Gson().fromJson(result, ChannelVideoIttem.class);

                // The items are mapped in response order, so list order follows the API's result
                // order.
                List<ChannelVideoIttem.ItemData> items = feed.getItem();

                for (int i = 0; i <items.size(); i++) {
                    ChannelVideoIttem.ItemData item = items.get(i);
                    // Inside the loop but read from the feed, so every pass writes the same token.
                    // A page with zero items leaves the previous token in place.
                    AppState.nextPageToken=feed.getnextPageToken();
                    String discription = item.getsnippet().getdescription();
                    String videoId = item.getid().getvideoId();
                    String playlistId = item.getid().getplaylistId();

                    // Only one of the two ids is kept; the other becomes a placeholder
                    if (videoId !=null){
                        playlistId= "Sampletest";
                    }
                    else {
                        videoId= "Sampletest";
                    }
                    Log.e("hhhhhhhhhhhhhhhh", videoId);
                    // Arguments are, in order: the chosen video id, description, publishedAt,
                    // channelId, title, channelTitle, the default thumbnail's image, and the
                    // chosen playlist id.
                    ChannelVideoDataListitem channelvideoitem = new ChannelVideoDataListitem(videoId, item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(), item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage(), playlistId);
                    AppState.channelVideoItems.add(channelvideoitem);
                }
                progressBar.setVisibility(View.GONE);
                // A new adapter is built over the shared list each time a first page loads,
                // replacing any adapter set before.
                adapter=new ChannelVideoAdapter(getActivity(),AppState.channelVideoItems,recyclerView);
                recyclerView.setAdapter(adapter);
                // Paging is enabled only here, after the first page is shown; the listener
                // receives this task.
                adapter.setLoadMoreListener(new VideoListLoadMoreListener(this));
                adapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Fetches a later page from a URL supplied by whoever executes it. It appends each hit to
     * AppState.channelVideoItems through the adapter set up by the first load.
     */
    class LoadMoreVideosTask extends AsyncTask <String, String, String> {

        public ChannelVideoIttem feed;
        private Exception error;

        protected void onPreExecute() {
        }


        protected String doInBackground(String... params) {
            String result = download(params);
            return result;
        }

        protected void onPostExecute(String result) {
            appendVideos(result);
        }

        /**
         * Same download path as the first-page task: the full body, or null after logging any
         * exception.
         */
        protected String download(String... params) {
            String result = null;
            URL url;
            try {
                url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    result = stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return result;
        }

        protected void appendVideos(String result) {
            // Only a non-null body is parsed; a null result leaves the list and the adapter
            // untouched.
            if(result!=null) {
                feed = new Gson().fromJson(result, ChannelVideoIttem.class);
                Log.e("smpl item length",String.valueOf(feed.getItem().size()));
                List<ChannelVideoIttem.ItemData> items = feed.getItem();

                for (int i = 0; i <items.size(); i++) {
                    ChannelVideoIttem.ItemData item = items.get(i);
                    // Every pass writes the same token from this page, ready for the next page
                    // request.
                    AppState.nextPageToken=feed.getnextPageToken();
                    String discription = item.getsnippet().getdescription();
                    // Ids are handled exactly as in the first-page load: the present one is kept
                    // and the other becomes "Sampletest".
                    String videoId = item.getid().getvideoId();
                    String playlistId = item.getid().getplaylistId();

                    // Only one of the two ids is kept; the other becomes a placeholder
                    if (videoId !=null){
                        playlistId= "Sampletest";
                    }
                    else {
                        videoId= "Sampletest";
                    }
                    Log.e("hhhhhhhhhhhhhhhh", videoId);
                    ChannelVideoDataListitem channelvideoitem = new ChannelVideoDataListitem(videoId, item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(), item.getsnippet().getchannelId(), item.getsnippet().gettitle(), item.getsnippet().getchannelTitle(), item.getsnippet().getthumbnails().getdefualtimage().getthumimage(), playlistId);
                    AppState.channelVideoItems.add(channelvideoitem);
                    // Called once per appended item, so the adapter is told to refresh after each
                    // add, not once per page.
                    adapter.notifyDataSetChanged();


                }
                // Called once after the whole page is appended, and only in the non-null branch.
                adapter.resetLoading();

            }
        }
    }

}
