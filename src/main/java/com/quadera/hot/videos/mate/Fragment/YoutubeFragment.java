/*
 * Shows YouTube videos in a swipe-to-refresh recycler view: either the most popular videos for
 * AppState.regionCode or the results of a submitted search. Every AsyncTask here downloads a
 * response body off the UI thread in fetchContent. It then parses the body with Gson on the UI
 * thread into YoutubeTrandListModule items held in the static AppState.youtubeVideos.
 * RefreshFeedTask and SearchResultTask load a first page and set a new TrendingVideoAdapter, while
 * NextPageTask and SearchVideoTask append a page and notify the current adapter. Next-page tokens
 * go to AppState.trendingPageToken or AppState.searchPageToken.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.net.Uri;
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
import android.widget.TextView;

import com.quadera.hot.videos.mate.Adapter.TrendingVideoAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.SearcVideoTrading;
import com.quadera.hot.videos.mate.Datamodel.FeedItemTrading;
import com.quadera.hot.videos.mate.Datamodel.YoutubeTrandListModule;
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
 * The fragment itself is registered as the swipe layout's refresh listener in onCreateView and as
 * the search view's query listener in onCreateOptionsMenu.
 */
public class YoutubeFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,SearchView.OnQueryTextListener{
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    /**
     * Replaced by each first-page task (RefreshFeedTask, SearchResultTask) and notified by the
     * append tasks; null until the first successful load.
     */
    TrendingVideoAdapter adapter;
    public MenuItem searchMenuItem;
    /**
     * Holds the submitted query after Uri.encode, so it can be placed straight into a URL.
     */
    public String searchQuery;
    public TextView titleView;

    View rootView;
    /**
     * Holds the last URL built by onCreateView, onRefresh or onQueryTextSubmit; each one passes it
     * straight to a new task.
     */
    String requestUrl;
    /**
     * Creates the fragment with no arguments; all setup happens in onCreateView.
     */
    public static YoutubeFragment newInstance() {
        return new YoutubeFragment();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        }




    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view fields assigned here are read by the tasks' onPostExecute methods, so they must
        // be set before any task completes.
        rootView = inflater.inflate(R.layout.activity_homefragment, container, false);
        // A banner ad is requested with a default AdRequest as soon as the view is made.
        AdView adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        titleView = (TextView) rootView.findViewById(R.id.title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_you);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view_you);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh view starts with no search paging token, so search paging from an earlier view
        // is not carried over.
        AppState.searchPageToken = null;
        progressBar.setVisibility(ProgressBar.VISIBLE);

        // For example, a regionCode of "US" gives "&regionCode=US". onRefresh reuses this stored
        // parameter.
        AppState.feedParameter = "&regionCode=" + AppState.regionCode;
        // maxResults=50 asks for at most 50 videos in the response.
        requestUrl =Constants.YOUTUBE_MOST_POPULAR_URL + AppState.feedParameter + "&key=" + Constants.YOUTUBE_API_KEY + "&maxResults=50";

        Log.e("HH"+AppState.feedParameter,"HHHHHHHHHH"+requestUrl);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The shared list is emptied before the first fetch; on success RefreshFeedTask replaces
        // it with the parsed items.
        AppState.youtubeVideos = new ArrayList<>();
        new RefreshFeedTask().execute(requestUrl);

        // Without this call the fragment's onCreateOptionsMenu would not be invoked, and the
        // search item would not appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home,menu);
        searchMenuItem = menu.findItem(R.id.search_home);

        // The search item's action view is a support SearchView, and this fragment handles its
        // submit and text-change events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // The hint is written as HTML so the font tag can colour it; Html.fromHtml turns it into
        // styled text.
        searchView.setQueryHint(Html.fromHtml("<font color = #5c5e62>Search Youtube Videos</font>"));
        searchView.setOnQueryTextListener(this);
        // Passing true keeps the search view collapsed to its icon until it is tapped.
        searchView.setIconifiedByDefault(true);

        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public void onRefresh() {
        // Rebuilds the popular-feed URL from whatever AppState.feedParameter holds at that moment,
        // so pulling to refresh after a search shows the popular feed again.
        requestUrl = Constants.YOUTUBE_MOST_POPULAR_URL + AppState.feedParameter + "&key=" + Constants.YOUTUBE_API_KEY + "&maxResults=50";
        new RefreshFeedTask().execute(requestUrl);
    }

    // Loads the first page of the feed and sets up a new adapter.
    class RefreshFeedTask extends AsyncTask<String, Integer, String> {
        /**
         * Reference to the enclosing fragment, carried by this task object, which is passed to the
         * YoutubeLoadMoreListener created in refreshFeed.
         */
        final YoutubeFragment fragment = YoutubeFragment.this;
        public FeedItemTrading feedResult;

        private Exception error;

        @Override
        protected void onPreExecute() {}

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread; the returned body, or null, is handed to onPostExecute
            // on the UI thread.
            return fetchContent(params);
        }

        @Override
        protected void onPostExecute(String result) {
            refreshFeed(result);
        }

        /**
         * Reads the whole body of the first URL line by line, ending each line with "\n". Any
         * failure is logged and yields null, including an empty array or the IOException that
         * getInputStream throws for an HTTP error status. An opened connection is disconnected in
         * the finally block whether or not reading succeeds.
         */
        protected String fetchContent(String... urls) {
            HttpURLConnection urlConnection = null;
            String content = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                bufferedReader.close();
                content = stringBuilder.toString();
            }
            catch(Exception ex) {
                Log.e("ERROR", ex.getMessage(), ex);
            }
            finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return content;
        }

        /**
         * On a null body (failed fetch) only the swipe spinner is stopped; the progress bar and
         * the current list stay as they are.
         */
        protected void refreshFeed(String result) {
            if (result == null) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // The body is parsed into FeedItemTrading, and a new list then replaces
                // AppState.youtubeVideos, so earlier pages and search results are dropped.
                Gson gson = new Gson();
                feedResult = gson.fromJson(result, FeedItemTrading.class);
                List<FeedItemTrading.ItemData> items = feedResult.getItem();
                AppState.youtubeVideos = new ArrayList();
                for (int i = 0; i < items.size(); i++) {
                    FeedItemTrading.ItemData youtubeItem = items.get(i);
                    String videoDescription = youtubeItem.getsnippet().getdescription();
                    // The token is set inside the loop, so it is written once per item with the
                    // same value. For example, a 50-item page writes it 50 times, and a page with
                    // no items leaves the earlier token in place.
                    AppState.trendingPageToken = feedResult.getnextPageToken();
                    // Each item is built from its snippet, content and statistics objects plus the
                    // response's next and previous page tokens, in the order the
                    // YoutubeTrandListModule constructor takes them.
                    YoutubeTrandListModule feedItem = new YoutubeTrandListModule(
                            youtubeItem.getsnippet().gettitle(),
                            youtubeItem.getsnippet().getdescription(),
                            youtubeItem.getsnippet().getpublishedAt(),
                            youtubeItem.getsnippet().getthumbnails().getdefualtimage().getthumimage(),
                            youtubeItem.getsnippet().getchannelId(),
                            youtubeItem.getsnippet().getchannelTitle(),
                            youtubeItem.getsnippet().getliveBroadcastContent(),
                            feedResult.getnextPageToken(),
                            feedResult.getprevPageToken(),
                            youtubeItem.getid(),
                            youtubeItem.getsnippet().getcategoryId(),
                            youtubeItem.getContent().getduration(),
                            youtubeItem.getContent().getdimension(),
                            youtubeItem.getContent().getdefinition(),
                            youtubeItem.getContent().getcaption(),
                            youtubeItem.getContent().getlicensedContent(),
                            youtubeItem.getstatistics().getviewCount(),
                            youtubeItem.getstatistics().getlikeCount(),
                            youtubeItem.getstatistics().getdislikeCount(),
                            youtubeItem.getstatistics().getFavouriteCount(),
                            youtubeItem.getstatistics().getcommentCount());
                    AppState.youtubeVideos.add(feedItem);
                }
                // A fresh layout manager and adapter put the list back at its first row.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new TrendingVideoAdapter(getActivity(), AppState.youtubeVideos, recyclerView);
                recyclerView.setAdapter(adapter);
                swipeRefreshLayout.setRefreshing(false);
                // Each new adapter gets its own YoutubeLoadMoreListener, built over this task.
                adapter.setLoadMoreListener(new YoutubeLoadMoreListener(this));
                // The progress bar shown in onCreateView is hidden here and in SearchResultTask,
                // in both cases only after a successful parse.
                progressBar.setVisibility(ProgressBar.GONE);
            }
        }
    }




    // Appends a further page of the feed to the existing adapter.
    class NextPageTask extends AsyncTask<String, Integer, String> {
        public FeedItemTrading feedResult;

        private Exception error;

        @Override
        protected void onPreExecute() {}

        @Override
        protected String doInBackground(String... params) {
            return fetchContent(params);
        }

        @Override
        protected void onPostExecute(String result) {
            loadFeedItems(result);
        }

        /**
         * Same download as RefreshFeedTask.fetchContent: it returns the body, or null on any
         * failure.
         */
        protected String fetchContent(String... urls) {
            HttpURLConnection urlConnection = null;
            String content = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                bufferedReader.close();
                content = stringBuilder.toString();
            }
            catch(Exception ex) {
                Log.e("ERROR", ex.getMessage(), ex);
            }
            finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return content;
        }

        /**
         * Appends to AppState.youtubeVideos without replacing it. On a null body nothing changes,
         * and neither the notify nor resetLoading runs.
         */
        protected void loadFeedItems(String result) {
            if (result != null) {
                Gson gson = new Gson();
                FeedItemTrading feedResult = gson.fromJson(result, FeedItemTrading.class);
                List<FeedItemTrading.ItemData> items = feedResult.getItem();

                for (int i = 0; i < items.size(); i++) {
                    FeedItemTrading.ItemData youtubeItem = items.get(i);
                    String videoDescription = youtubeItem.getsnippet().getdescription();

                    // As in refreshFeed, the token follows the latest page that had items.
                    AppState.trendingPageToken = feedResult.getnextPageToken();

                    YoutubeTrandListModule feedItem = new YoutubeTrandListModule(
                            youtubeItem.getsnippet().gettitle(),
                            youtubeItem.getsnippet().getdescription(),
                            youtubeItem.getsnippet().getpublishedAt(),
                            youtubeItem.getsnippet().getthumbnails().getdefualtimage().getthumimage(),
                            youtubeItem.getsnippet().getchannelId(),
                            youtubeItem.getsnippet().getchannelTitle(),
                            youtubeItem.getsnippet().getliveBroadcastContent(),
                            feedResult.getnextPageToken(),
                            feedResult.getprevPageToken(),
                            youtubeItem.getid(),
                            youtubeItem.getsnippet().getcategoryId(),
                            youtubeItem.getContent().getduration(),
                            youtubeItem.getContent().getdimension(),
                            youtubeItem.getContent().getdefinition(),
                            youtubeItem.getContent().getcaption(),
                            youtubeItem.getContent().getlicensedContent(),
                            youtubeItem.getstatistics().getviewCount(),
                            youtubeItem.getstatistics().getlikeCount(),
                            youtubeItem.getstatistics().getdislikeCount(),
                            youtubeItem.getstatistics().getFavouriteCount(),
                            youtubeItem.getstatistics().getcommentCount());


                    AppState.youtubeVideos.add(feedItem);
                }

                // The items go into AppState.youtubeVideos and the adapter is only notified, so
                // this relies on the current adapter having been built over that same list object.
                adapter.notifyDataSetChanged();
                adapter.resetLoading();

            }
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search starts from an empty list and clears both paging tokens, so later appends
        // don't continue the earlier feed or search.
        AppState.youtubeVideos = new ArrayList<>();
        AppState.trendingPageToken =null;
        AppState.searchPageToken =null;

        // Uri.encode escapes the query for the URL; for example, "cat videos" becomes
        // "cat%20videos".
        searchQuery = Uri.encode(query);
        // type=video limits results to videos, and part=snippet means each result carries snippet
        // data and an id object whose videoId is read below.
        requestUrl = "https://www.googleapis.com/youtube/v3/search?part=snippet&type=video&q=" + searchQuery + "&key=" + Constants.YOUTUBE_API_KEY + "&maxResults=50";
        new SearchResultTask().execute(requestUrl);
        // Returning false lets the SearchView also carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling; nothing is fetched
        // until the query is submitted.
        return false;
    }



    // Loads the first page of search results and sets up a new adapter.
    class SearchResultTask extends AsyncTask<String, Integer, String> {
        public SearcVideoTrading searchResult;

        private Exception error;

        @Override
        protected void onPreExecute() {}

        @Override
        protected String doInBackground(String... params) {
            return fetchContent(params);
        }
        @Override
        protected void onPostExecute(String result) {
            showSearchResults(result);
        }

        protected String fetchContent(String... urls) {
            HttpURLConnection urlConnection = null;
            String content = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                bufferedReader.close();
                content = stringBuilder.toString();
            }
            catch(Exception ex) {
                Log.e("ERROR", ex.getMessage(), ex);
            }
            finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return content;
        }

        /**
         * Adds results to the list that onQueryTextSubmit has just emptied, then sets a new
         * adapter. On a null body nothing on screen changes.
         */
        protected void showSearchResults(String result) {
            if (result != null) {
                Gson gson = new Gson();
                searchResult = gson.fromJson(result, SearcVideoTrading.class);
                List<SearcVideoTrading.ItemData> items = searchResult.getItem();
                for (int i = 0; i < items.size(); i++) {
                    SearcVideoTrading.ItemData youtubeItem = items.get(i);
                    String videoDescription = youtubeItem.getsnippet().getdescription();
                    // Search tokens go to AppState.searchPageToken; trendingPageToken stays as
                    // onQueryTextSubmit left it.
                    AppState.searchPageToken = searchResult.getnextPageToken();
                    // The video id comes from the nested videoId. The arguments after categoryId
                    // are fixed literals, the same for every search result, not values read from
                    // the response.
                    YoutubeTrandListModule feedItem = new YoutubeTrandListModule(
                            youtubeItem.getsnippet().gettitle(),
                            youtubeItem.getsnippet().getdescription(),
                            youtubeItem.getsnippet().getpublishedAt(),
                            youtubeItem.getsnippet().getthumbnails().getdefualtimage().getthumimage(),
                            youtubeItem.getsnippet().getchannelId(),
                            youtubeItem.getsnippet().getchannelTitle(),
                            youtubeItem.getsnippet().getliveBroadcastContent(),
                            searchResult.getnextPageToken(),
                            searchResult.getprevPageToken(),
                            youtubeItem.getid().getvideoId(),
                            youtubeItem.getsnippet().getcategoryId(),
                            "",
                            "2d",
                            "hd",
                            "false",
                            "true",
                            "2251548",
                            "28466",
                            "2610",
                            "0",
                            "2285");

                    AppState.youtubeVideos.add(feedItem);
                }

                // As in refreshFeed, a fresh layout manager and adapter start the list at its
                // first row.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                Log.e("HHHHHHHHHHHH"+AppState.youtubeVideos.size(),"HHHHHHHHHH");
                adapter = new TrendingVideoAdapter(getActivity(),AppState.youtubeVideos, recyclerView);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(ProgressBar.GONE);
            }
        }
    }




    // Appends a further page of search results to the existing adapter.
    class SearchVideoTask extends AsyncTask<String, Integer, String> {
        private Exception error;
        public SearcVideoTrading searchResult;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            return fetchContent(params);
        }

        @Override
        protected void onPostExecute(String result) {
            parseSearchResult(result);
        }

        protected String fetchContent(String... urls) {
            HttpURLConnection urlConnection = null;
            String content = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                bufferedReader.close();
                content = stringBuilder.toString();
            }
            catch(Exception ex) {
                Log.e("ERROR", ex.getMessage(), ex);
            }
            finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return content;
        }

        /**
         * Appends a further search page to AppState.youtubeVideos, using the same mapping and
         * fixed literals as SearchResultTask; a null body changes nothing.
         */
        protected void parseSearchResult(String result) {
            if (result != null) {
                Gson gson = new Gson();
                searchResult = gson.fromJson(result, SearcVideoTrading.class);
                List<SearcVideoTrading.ItemData> items = searchResult.getItem();


                for (int i = 0; i < items.size(); i++) {
                    SearcVideoTrading.ItemData youtubeItem = items.get(i);
                    String videoDescription = youtubeItem.getsnippet().getdescription();
                    // Each page that has items moves AppState.searchPageToken on to its own next
                    // token.
                    AppState.searchPageToken = searchResult.getnextPageToken();
                    YoutubeTrandListModule feedItem = new YoutubeTrandListModule(
                            youtubeItem.getsnippet().gettitle(),
                            youtubeItem.getsnippet().getdescription(),
                            youtubeItem.getsnippet().getpublishedAt(),
                            youtubeItem.getsnippet().getthumbnails().getdefualtimage().getthumimage(),
                            youtubeItem.getsnippet().getchannelId(),
                            youtubeItem.getsnippet().getchannelTitle(),
                            youtubeItem.getsnippet().getliveBroadcastContent(),
                            searchResult.getnextPageToken(),
                            searchResult.getprevPageToken(),
                            youtubeItem.getid().getvideoId(),
                            youtubeItem.getsnippet().getcategoryId(),
                            "",
                            "2d",
                            "hd",
                            "false",
                            "true",
                            "2251548",
                            "28466",
                            "2610",
                            "0",
                            "2285");


                    AppState.youtubeVideos.add(feedItem);
                }

                // As in NextPageTask, this relies on the adapter having been built over the
                // current AppState.youtubeVideos list.
                adapter.notifyDataSetChanged();
                adapter.resetLoading();

            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
