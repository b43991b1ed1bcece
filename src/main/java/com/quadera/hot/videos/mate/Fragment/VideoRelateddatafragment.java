/*
 * Fetches videos related to the current video from the YouTube Data API search endpoint and shows
 * them in a vertical RecyclerView. onCreateView resets the shared list and starts
 * RelatedVideoListTask with the first-page URL. Its onPostExecute parses the JSON with Gson, maps
 * each result to a RelatedVideoDataListitem, and only then creates the adapter and attaches a
 * load-more listener. RelatedVideoItemsTask repeats the same download and mapping, but it needs
 * that adapter to exist already, and it ends by calling resetLoading on it. Both tasks copy the
 * response's next-page token into AppState.nextPageToken.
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

import com.quadera.hot.videos.mate.Adapter.RelatedVideoAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.RelatedVideoDataListitem;
import com.quadera.hot.videos.mate.Datamodel.RelatedVideolistitem;
import com.quadera.hot.videos.mate.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists videos related to AppState.videoId. The first page fills AppState.relatedVideos and
 * builds the adapter, and RelatedVideoItemsTask appends further pages to that same list.
 */
public class VideoRelateddatafragment extends Fragment {
    /**
     * Built in a field initializer, so AppState.videoId is read when the fragment object is
     * constructed, not when its view is created. A later change to AppState.videoId does not reach
     * this instance's URL.
     */
    public String url = "https://www.googleapis.com/youtube/v3/search?part=snippet&relatedToVideoId="
            + AppState.videoId +
            "&type=video&border=date&maxResults=50&key=" +
            Constants.YOUTUBE_API_KEY;
    View rootView;

    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * Stays null until showRelatedVideos runs with a non-null response. RelatedVideoItemsTask
     * calls it directly, so that task relies on the first page having arrived.
     */
    RelatedVideoAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_list_related, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Each new view starts from an empty shared list. The same object is later passed to the
        // adapter, and both tasks append to it through AppState.
        AppState.relatedVideos = new ArrayList<RelatedVideoDataListitem>();

        // Stays visible after a failed first request, because showRelatedVideos hides it only when
        // the download returned text.
        progressBar.setVisibility(View.VISIBLE);
        new RelatedVideoListTask().execute(new String[]{url});
        return rootView;
    }


    class RelatedVideoListTask extends AsyncTask {
        final VideoRelateddatafragment fragment = VideoRelateddatafragment.this;
        private Exception exception;
        public RelatedVideolistitem result;

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast needs the params array itself to be a String[]. That holds when execute is
            // given new String[]{...}, as in onCreateView. Passing strings as separate varargs
            // would build an Object[], and the cast would throw ClassCastException.
            return downloadContent((String[]) params);
        }

        @Override
        protected void onPostExecute(Object json) {
            showRelatedVideos((String) json);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Reads the whole body line by line and appends a newline after each line, so the text
         * always ends with one. Any exception is logged and turned into null, which the callers
         * treat as nothing to show. That includes the IOException that getInputStream throws for
         * HTTP error statuses.
         */
        protected String downloadContent(String... params) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                reader.close();
                return sb.toString();
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            } finally {
                // connection is still null only when URL parsing or openConnection threw, so any
                // connection that was opened gets disconnected.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        protected void showRelatedVideos(String json) {
            // A null response leaves everything as it was: no items and no adapter.
            if (json != null) {
                Gson gson = new Gson();
                result = gson.fromJson(json, RelatedVideolistitem.class);
                Log.e("smpl item length", String.valueOf(result.getItem().size()));
                for (int i = 0; i < result.getItem().size(); i++) {


                    List<RelatedVideolistitem.ItemData> items = result.getItem();
                    final RelatedVideolistitem.ItemData item = items.get(i);
                    // Every pass writes the same page-level token. Because the write sits inside
                    // the loop, an empty page leaves the previous token in place.
                    AppState.nextPageToken = result.getnextPageToken();
                    String videoId = item.getid().getvideoId();
                    String playlistId = item.getid().getplaylistId();
                    // placeholder for whichever id the result does not carry
                    if (videoId != null) {
                        // A non-null videoId means a video result, so playlistId takes the placeholder;
                        // otherwise videoId does.
                        playlistId = "Sampletest";
                    } else {
                        videoId = "Sampletest";
                    }

                    // Positional arguments: id, description, publishedAt, channelId, title,
                    // channelTitle, thumbnail URL, playlistId.
                    RelatedVideoDataListitem relatedVideoDataListitem = new RelatedVideoDataListitem(videoId,
                            item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(),
                            item.getsnippet().getchannelId(),
                            item.getsnippet().gettitle(),
                            item.getsnippet().getchannelTitle(),
                            item.getsnippet().getthumbnails().getdefualtimage().getthumimage(), playlistId
                    );

                    AppState.relatedVideos.add(relatedVideoDataListitem);

                }

                progressBar.setVisibility(View.GONE);

                // Created only after the whole page is in the list, so the first page appears in
                // one update. The adapter holds the shared list object itself, which lets
                // RelatedVideoItemsTask add rows by appending to AppState.relatedVideos and
                // notifying this adapter.
                adapter = new RelatedVideoAdapter(getActivity(), AppState.relatedVideos, recyclerView);
                recyclerView.setAdapter(adapter);
                // The load-more listener is attached only here, after the first page, and it
                // receives this task instance.
                adapter.setLoadMoreListener(new RelatedVideosLoadMoreListener(this));
                adapter.notifyDataSetChanged();

            }
        } // end of showRelatedvideOs

    } // end of RelatedVideoListTask

    /**
     * Loads a follow-up page. The download is the same as in RelatedVideoListTask, but the results
     * go into the existing list and adapter instead of new ones. Its URL must also be passed to
     * execute as a String[].
     */
    class RelatedVideoItemsTask extends AsyncTask {
        private Exception exception;
        public RelatedVideolistitem result;

        @Override
        protected Object doInBackground(Object[] params) {
            return downloadContent((String[]) params);
        }

        @Override
        protected void onPostExecute(Object json) {
            parseRelatedItems((String) json);
        }

        @Override
        protected void onPreExecute() {
        }

        protected String downloadContent(String... params) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                reader.close();
                return sb.toString();
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Unlike showRelatedVideos, this calls adapter.notifyDataSetChanged() after each appended item rather than
         * once per page.
         */
        protected void parseRelatedItems(String json) {
            // A null response returns without touching the list and without calling resetLoading.
            if (json != null) {
                Gson gson = new Gson();
                result = gson.fromJson(json, RelatedVideolistitem.class);
                Log.e("smpl item length", String.valueOf(result.getItem().size()));
                for (int i = 0; i < result.getItem().size(); i++) {


                    List<RelatedVideolistitem.ItemData> items = result.getItem();
                    final RelatedVideolistitem.ItemData item = items.get(i);
                    // As in the first task, an empty page leaves AppState.nextPageToken unchanged.
                    AppState.nextPageToken = result.getnextPageToken();
                    String videoId = item.getid().getvideoId();
                    String playlistId = item.getid().getplaylistId();
                    // placeholder for whichever id the result does not carry
                    if (videoId != null) {
                        playlistId = "Sampletest";
                    } else {
                        videoId = "Sampletest";
                    }

                    Log.e("hhhhhhhhhhhhhhhh", videoId);
                    RelatedVideoDataListitem relatedVideoDataListitem = new RelatedVideoDataListitem(videoId,
                            item.getsnippet().getdescription(), item.getsnippet().getpublishedAt(),
                            item.getsnippet().getchannelId(),
                            item.getsnippet().gettitle(),
                            item.getsnippet().getchannelTitle(),
                            item.getsnippet().getthumbnails().getdefualtimage().getthumimage(), playlistId
                    );

                    // This is the same list object the adapter was given in showRelatedVideos,
                    // which is why notifying the adapter is enough to show the new row.
                    AppState.relatedVideos.add(relatedVideoDataListitem);

                    adapter.notifyDataSetChanged();

                }
                // Reached once for each non-null page, empty or not, after all of its items are
                // added.
                adapter.resetLoading();

            }
        }
    }


}
