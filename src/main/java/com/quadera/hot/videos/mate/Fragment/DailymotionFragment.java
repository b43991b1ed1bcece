/*
 * Shows a list of Dailymotion videos, trending by default or matching a submitted search, with
 * swipe-to-refresh and further pages loaded on demand. Each full load resets page and videoCount,
 * rebuilds pageUrl, gives AppState.dailyVideos a new list and runs LoadVideosTask. That task
 * downloads the JSON on a background thread, then on the main thread flattens the dotted channel
 * keys, parses the JSON with Gson, appends the items to the shared list and installs a new
 * adapter. LoadMoreTask downloads and appends the same way, but only notifies the existing
 * adapter, so it depends on an adapter set by an earlier LoadVideosTask.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.Data.DailyFeedItem;
import com.quadera.hot.videos.mate.Data.DailyItems;
import com.quadera.hot.videos.mate.Datamodel.DailyVideoListModule;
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

/**
 * The video rows live in the static AppState.dailyVideos rather than in this fragment, and the
 * adapter, both tasks and the search and refresh paths all read or replace that same list.
 */
public class DailymotionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {
    public MenuItem searchItem;
    /**
     * Null until the first LoadVideosTask succeeds, and replaced on each later success.
     * onQueryTextSubmit checks it for null, but LoadMoreTask.parseAndAppend calls it directly, so
     * a load-more has to follow a completed full load.
     */
    com.quadera.hot.videos.mate.Adapter.DailyVideoListAdapter adapter;
    /**
     * videoCount counts the items of the page last loaded: a new view, a search or a refresh resets
     * it, and so does DailymotionLoadMoreRunnable before each further page. page moves forward
     * only when a page brings exactly 100.
     */
    public int videoCount = 0, page = 1;
    /**
     * The initialiser reads page once, when the object is built, so the string starts at page 1
     * and does not follow later changes to page. For that reason every path that changes page
     * rebuilds this URL itself. The videoCount == 100 test relies on limit=100.
     */
    public String pageUrl = "https://api.dailymotion.com/videos?fields=channel.id,channel.name,duration,owner,views_total,thumbnail_240_url,title,id&sort=trending&page=" + String.valueOf(page) + "&limit=100";
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    View rootView;
    /**
     * Name of the private SharedPreferences file that onCreateView opens into prefs.
     */
    public static final String prefsName = "YouDailyvideo";
    public static DailymotionFragment newInstance() {
        return new DailymotionFragment();
    }

    public DailymotionFragment() {
    }


    SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.quadera.hot.videos.mate.R.layout.activity_fragment_daily, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the search
        // item is never wired to this listener.
        setHasOptionsMenu(true);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_daily);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        prefs = getActivity().getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_daily);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only a successful showResults hides the progress bar. After a failed download it stays
        // visible, and only the refresh spinner stops.
        progressBar.setVisibility(View.VISIBLE);
        // The pager makes this view again for the same fragment when its tab comes back, so the
        // first trending page is asked for afresh, as a refresh does.
        page = 1;
        videoCount = 0;
        pageUrl = "https://api.dailymotion.com/videos?fields=channel.id,channel.name,duration,owner,views_total,thumbnail_240_url,title,id&sort=trending&page=" + String.valueOf(page) + "&limit=100";
        // The task starts before AppState.dailyVideos is reset on the next line, but the results
        // still land in the new list. onPostExecute is posted to the main thread, so it cannot run
        // until onCreateView has returned.
        new LoadVideosTask().execute(pageUrl);
        com.quadera.hot.videos.mate.AppState.dailyVideos = new ArrayList<>();
        // Registered after the first load starts. A swipe then runs onRefresh, which repeats the
        // trending load from page 1.
        swipeRefresh.setOnRefreshListener(this);
        return rootView;
    }

    /**
     * Same reset as onCreateView, except the shared list is replaced before the task starts. The
     * URL is always the trending one, so a refresh after a search drops the search term and goes
     * back to trending.
     */
    @Override
    public void onRefresh() {
        page = 1;
        videoCount = 0;
        pageUrl ="https://api.dailymotion.com/videos?fields=channel.id,channel.name,duration,owner,views_total,thumbnail_240_url,title,id&sort=trending&page=" + String.valueOf(page) + "&limit=100";
        com.quadera.hot.videos.mate.AppState.dailyVideos = new ArrayList<>();
        new LoadVideosTask().execute(pageUrl);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, android.view.MenuInflater inflater) {
        inflater.inflate(com.quadera.hot.videos.mate.R.menu.menu_home, menu);

        searchItem = menu.findItem(com.quadera.hot.videos.mate.R.id.search_home);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // fromHtml turns the font tag into styled text, so the hint shows in that grey colour
        // rather than as literal markup.
        searchView.setQueryHint(Html.fromHtml("<font color = #5c5e62>Search Dailymotion Videos</font>"));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Results of the new search go into a fresh shared list. The page and count reset below
        // make the search start at its first page.
        com.quadera.hot.videos.mate.AppState.dailyVideos = new ArrayList<>();
        // No adapter yet while the first list is still loading or after it failed.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        videoCount = 0;
        page = 1;
        // Only spaces are encoded, as %20; every other character of the query goes into the URL as
        // typed. Example: "cat videos" becomes search=cat%20videos&page=1. This field list asks
        // for neither channel.id nor channel.name, so search results carry no channel keys after
        // flattening.
        pageUrl ="https://api.dailymotion.com/videos?fields=id,duration,owner,published,taken_time,thumbnail_240_url,title,views_total,&search=" + query.replace(" ", "%20") + "&page=" + String.valueOf(page) + "&limit=100";
        new LoadVideosTask().execute(pageUrl);
        // Returning false leaves the SearchView free to run its default submit behaviour as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not trigger anything; only a submitted query loads results.
        return false;
    }

    /**
     * Raw AsyncTask: index 0 of the execute arguments must be the URL String, and the result
     * passed to onPostExecute is the response body, or null on failure.
     */
    class LoadVideosTask extends AsyncTask {
        final DailymotionFragment fragment = DailymotionFragment.this;

        public DailyFeedItem feed;
        private Exception lastError;

        LoadVideosTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] urls) {
            // Runs off the main thread; the cast throws if execute was given anything but a String
            // first.
            return download((String) urls[0]);
        }

        @Override
        protected void onPostExecute(Object json) {
            // Runs on the main thread, so showResults can touch the views and the adapter
            // directly.
            showResults((String) json);
        }

        /**
         * Reads the body line by line and re-adds '\n' after each line. Any exception ends in a
         * log entry and a null result, whether from a bad URL, no network, or an HTTP error status
         * that makes getInputStream throw.
         */
        protected String download(String... urls) {
            String responseJson = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    br.close();
                    responseJson = sb.toString();
                } finally {
                    // Runs whether reading succeeded or threw; a thrown exception still reaches
                    // the outer catch afterwards.
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return responseJson;
        }

        protected void showResults(String json) {
            if (json == null) {
                // On failure only the swipe spinner is stopped. The shared list, the adapter, the
                // counters and the progress bar are left as they were.
                swipeRefresh.setRefreshing(false);
            } else {
                // Gson cannot map dotted field names, so flatten them first
                json = json.replaceAll("channel.id", "channelid");
                json = json.replaceAll("channel.name", "channelname");
                feed = new Gson().fromJson(json, DailyFeedItem.class);
                // Each item becomes one DailyVideoListModule in the shared list, and videoCount
                // grows by one per item. For example, a search page of 37 items leaves videoCount
                // at 37 and page unchanged.
                List<DailyItems> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    DailyItems item = items.get(i);
                    DailyVideoListModule video = new DailyVideoListModule(item.getchannelid(), item.getchannelname(), item.getThumbnail_240_url(), item.getowner(), item.gettitle(), item.getduration(), item.getid(), item.getviews_total());
                    com.quadera.hot.videos.mate.AppState.dailyVideos.add(video);
                    videoCount++;
                }
                // With limit=100, a full first page brings videoCount to 100 and page to 2.
                if (videoCount == 100) {
                    page++;
                }
                
                Log.e("GGGGGGGGGGGGGGGGGG", String.valueOf(videoCount));
                progressBar.setVisibility(View.GONE);
                // Each successful load builds a new adapter over the current shared list and sets
                // it on the RecyclerView. The load-more listener below is built with this task and
                // attached to that new adapter.
                adapter = new com.quadera.hot.videos.mate.Adapter.DailyVideoListAdapter(getActivity(), com.quadera.hot.videos.mate.AppState.dailyVideos, recyclerView);
                recyclerView.setAdapter(adapter);
                swipeRefresh.setRefreshing(false);
                adapter.setListener(new DailymotionLoadMoreListener(this));
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Same download as LoadVideosTask; only the main-thread step differs. The next page's URL is
     * whatever the caller passes to execute, since nothing in this class builds it.
     */
    class LoadMoreTask extends AsyncTask {

        public DailyFeedItem feed;
        private Exception lastError;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] urls) {
            return download((String) urls[0]);
        }

        @Override
        protected void onPostExecute(Object json) {
            // If the download failed, parseAndAppend does nothing, and adapter.finishLoading is
            // not reached for that attempt.
            parseAndAppend((String) json);
        }

        protected String download(String... urls) {
            String responseJson = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    br.close();
                    responseJson = sb.toString();
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return responseJson;
        }

        protected void parseAndAppend(String json) {
            if (json != null) {
                json = json.replaceAll("channel.id", "channelid");
                json = json.replaceAll("channel.name", "channelname");
                feed = new Gson().fromJson(json, DailyFeedItem.class);
                List<DailyItems> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    DailyItems item = items.get(i);
                    DailyVideoListModule video = new DailyVideoListModule(item.getchannelid(), item.getchannelname(), item.getThumbnail_240_url(), item.getowner(), item.gettitle(), item.getduration(), item.getid(), item.getviews_total());
                    com.quadera.hot.videos.mate.AppState.dailyVideos.add(video);
                    videoCount++;
                }
                // videoCount holds only this page's items here, since it is reset before each
                // further page. A full page of 100 moves page on, for example from 2 to 3; a
                // shorter last page leaves page where it is.
                if (videoCount == 100) {
                    page++;
                }
                // Redraws the rows with the appended items, then ends the loading state on the
                // adapter that the last LoadVideosTask installed.
                adapter.notifyDataSetChanged();
                adapter.finishLoading();
            }
        }
    }


}
