/*
 * Lists videos related to AppState.videoId in a vertical RecyclerView. RelatedFeedLoadTask fetches
 * the first page, rewrites the owner.username key and parses the response with Gson. It copies
 * each entry into the shared AppState.relatedVideoList, then builds the adapter and registers a
 * LoadMoreListener. RelatedFeedAppendTask repeats the fetch and parse but appends to the same list
 * and refreshes the existing adapter, so it can only run after the first load has created one.
 */
package com.quadera.hot.videos.mate.Fragment;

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

import com.quadera.hot.videos.mate.Adapter.DailyRelatedVideoAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.DailyRelatedFeedItem;
import com.quadera.hot.videos.mate.Data.DailyRelatedVideoDataListitem;
import com.quadera.hot.videos.mate.Data.RelatedDAtalistitem;
import com.quadera.hot.videos.mate.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DailyVideoRelateddatafragment extends Fragment{
    /**
     * loadedCount totals items across every load rather than per page, and the page checks below
     * depend on that running total.
     */
    public int loadedCount = 0, page = 1;
    /**
     * Concatenated once when the fragment is built, so it always asks for page 1 with up to 100
     * items; later increments of page do not change this string.
     */
    public String relatedUrl = "https://api.dailymotion.com/video/"+ AppState.videoId+"/related?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page="+String.valueOf(page)+"&limit=100";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    DailyRelatedVideoAdapter adapter;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_list_related, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        progressBar.setVisibility(View.VISIBLE);
        // Starting the task before resetting the list is still in order. onPostExecute is posted
        // to the main thread, which is busy running this method, so the new list exists before any
        // item is added.
        new RelatedFeedLoadTask().execute(relatedUrl);
        com.quadera.hot.videos.mate.AppState.relatedVideoList = new ArrayList<>();

        return rootView;
    }


    class RelatedFeedLoadTask extends AsyncTask<String, String, String>{
        final DailyVideoRelateddatafragment fragment = DailyVideoRelateddatafragment.this;
        private Exception loadError;
        public DailyRelatedFeedItem feed;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... urls) {
            // Same download as the append task: the whole body is joined line by line, and any
            // failure is logged and yields null.
            String result = null;
            try {
                URL url = new URL(urls[0]);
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
                }
                finally{
                    urlConnection.disconnect();
                }
            }
            catch(Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String httpResult) {
            showItems(httpResult);
        }

        protected void showItems(String httpResult){
            // A null result returns without touching the views, so after a failed request the
            // progress bar stays visible and no adapter is created.
            if(httpResult != null){
                httpResult = httpResult.replaceAll("owner.username", "ownerusername");
                Gson gson = new Gson();
                feed = gson.fromJson(httpResult, DailyRelatedFeedItem.class);
                List<com.quadera.hot.videos.mate.Data.RelatedDAtalistitem> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    com.quadera.hot.videos.mate.Data.RelatedDAtalistitem item = items.get(i);
                    // Each parsed entry is copied into the list item type the adapter uses,
                    // passing the same seven values in constructor order.
                    DailyRelatedVideoDataListitem relatedItem = new DailyRelatedVideoDataListitem(item.getduration(),item.getowner(),item.getthumbnail_360_url(),item.getownerusername(),item.getviews_total(),item.getid(),item.gettitle());
                    AppState.relatedVideoList.add(relatedItem);
                    loadedCount++;
                }
                // Because loadedCount is cumulative, page advances only when the total reaches
                // exactly 100: a first load of 100 items gives page 2, while 60 items leave it at
                // 1.
                if(loadedCount == 100){
                    page++;
                }
                progressBar.setVisibility(View.GONE);
                // Each first load creates a new adapter over AppState.relatedVideoList and the
                // RecyclerView, replacing any adapter set before.
                adapter = new DailyRelatedVideoAdapter(getActivity(), AppState.relatedVideoList, recyclerView);
                recyclerView.setAdapter(adapter);
                adapter.setListener(new LoadMoreListener(this));
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * appendItems calls adapter directly and adapter is assigned only in showItems, so this task
     * needs a completed first load before it runs.
     */
    class RelatedFeedAppendTask extends AsyncTask<String, String, String>{
        private Exception loadError;
        public DailyRelatedFeedItem feed;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... urls) {
            String result = null;
            try {
                URL url = new URL(urls[0]);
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
                }
                finally{
                    urlConnection.disconnect();
                }
            }
            catch(Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String httpResult) {
            appendItems(httpResult);
        }

        protected void appendItems(String httpResult){
            // On a null result neither notifyDataSetChanged nor finishLoading runs.
            if(httpResult != null){
                httpResult = httpResult.replaceAll("owner.username", "ownerusername");
                Gson gson = new Gson();
                feed = gson.fromJson(httpResult, DailyRelatedFeedItem.class);
                List<RelatedDAtalistitem> items = feed.getItem();
                for (int i = 0; i < items.size(); i++) {
                    RelatedDAtalistitem item = items.get(i);
                    DailyRelatedVideoDataListitem relatedItem = new DailyRelatedVideoDataListitem(item.getduration(),item.getowner(),item.getthumbnail_360_url(),item.getownerusername(),item.getviews_total(),item.getid(),item.gettitle());
                    // Items go onto the same AppState list the first load filled, so earlier items
                    // keep their positions.
                    AppState.relatedVideoList.add(relatedItem);
                    loadedCount++;
                }
                // This passes only on the load that brings the running total to exactly 100, such
                // as 40 from the first load followed by 60 here.
                if(loadedCount == 100){
                    page++;
                }
                adapter.notifyDataSetChanged();
                // finishLoading is called only after the new items have been announced to the
                // adapter.
                adapter.finishLoading();
            }
        }

    }


}
