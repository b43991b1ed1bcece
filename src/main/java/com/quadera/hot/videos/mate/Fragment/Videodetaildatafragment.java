/*
 * Shows one video's details. onCreateView shows a progress dialog, binds the views and starts
 * VideoDetailTask with a videos-endpoint URL for AppState.videoId. The task downloads the JSON off
 * the main thread. On the UI thread, showVideoDetails then hides the dialog, parses the JSON with
 * Gson and fills in the title, description, like and dislike counts, channel title and id, and a
 * formatted view count. It also keeps the thumbnail URL in a field and the duration in
 * AppState.videoDuration, and onDestroy dismisses the dialog.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.Items;
import com.quadera.hot.videos.mate.Datamodel.VideoDetaildataFeeditem;
import com.quadera.hot.videos.mate.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

public class Videodetaildatafragment extends Fragment {
    /**
     * Assigned in onCreateView from AppState.videoId at that moment, so each new view requests the
     * video current at that time.
     */
    public String url;
    public String thumbnailUrl;
    View rootView;
    public TextView titleView;
    public TextView likeCountView;
    public TextView dislikeCountView;
    public TextView viewCountView;
    public TextView descriptionView;
    public TextView channelTitleView;
    public TextView channelIdView;
    public LinearLayout channelLayout;
    public ImageView likeImageView;
    public ImageView dislikeImageView;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.videodetail_channel_homefragment, container, false);

        progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
        // Not cancelable, so the back key does not close it. Only showVideoDetails hides it, and
        // onDestroy dismisses it.
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing())
            progressDialog.show();


        titleView = (TextView) rootView.findViewById(R.id.title_vid);
        likeCountView = (TextView) rootView.findViewById(R.id.like_count);
        dislikeCountView = (TextView) rootView.findViewById(R.id.dlike_count);
        viewCountView = (TextView) rootView.findViewById(R.id.view_count);
        descriptionView = (TextView) rootView.findViewById(R.id.desc_text);
        channelTitleView = (TextView) rootView.findViewById(R.id.channel_title);
        channelIdView = (TextView)rootView.findViewById(R.id.channel_id_data);
        likeImageView = (ImageView) rootView.findViewById(R.id.img_like);
        dislikeImageView = (ImageView) rootView.findViewById(R.id.img_dislike);
        channelLayout = (LinearLayout)rootView.findViewById(R.id.ll_channel);
        channelTitleView.setOnClickListener(new ChannelClickListener2(this));


        url = "https://www.googleapis.com/youtube/v3/videos?id=" + AppState.videoId +
                "&key=" + Constants.YOUTUBE_API_KEY + "&part=snippet,contentDetails,statistics,status";
        Log.e("FFFFFFFFFF", "DDD" + url);
        // The URL goes in as a single String[] so that the cast in doInBackground succeeds.
        new VideoDetailTask().execute(new String[]{url});
        return rootView;
    }

    class VideoDetailTask extends AsyncTask {
        private Exception exception;
        public VideoDetaildataFeeditem result;

        @Override
        protected Object doInBackground(Object[] params) {
            return downloadContent((String[]) params);
        }

        @Override
        protected void onPostExecute(Object json) {
            showVideoDetails((String) json);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Returns the response body with a newline after each line. After logging any exception,
         * it returns null instead, including the IOException that getInputStream throws for HTTP
         * error statuses.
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
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * The dialog is hidden whether or not the download succeeded; null input shows nothing else.
         */
        protected void showVideoDetails(String json) {
            progressDialog.hide();
            if (json != null) {
                // The channel row and the like and dislike icons appear for any non-null response,
                // even one that holds no items.
                channelLayout.setVisibility(View.VISIBLE);
                likeImageView.setImageResource(R.drawable.ic_like);
                dislikeImageView.setImageResource(R.drawable.ic_dislike);
                Gson gson = new Gson();
                result = gson.fromJson(json, VideoDetaildataFeeditem.class);
                // Each item overwrites the same views, so with several items the last one's values
                // are shown. The request names a single id.
                for (int i = 0; i < result.getItem().size(); i++) {
                    List<Items> items = result.getItem();
                    final Items item = items.get(i);
                    titleView.setText(item.getsnippet().gettitle());
                    dislikeCountView.setText(item.getstatistics().getdislikeCount());
                    descriptionView.setText(item.getsnippet().getdescription());
                    likeCountView.setText(item.getstatistics().getlikeCount());
                    channelTitleView.setText(item.getsnippet().getchannelTitle());
                    channelIdView.setText(item.getsnippet().getchannelId());
                    // Stored in the field rather than displayed by this method.
                    thumbnailUrl = item.getsnippet().getthumbnails().getdefualtimage().getthumimage();
                    AppState.videoDuration = item.getContent().getduration();
                    // viewCount arrives as text, and may pass 2,147,483,647. Long.valueOf throws
                    // NumberFormatException for non-numeric text.
                    long num = Long.valueOf(item.getstatistics().getviewCount());
                    // The pattern groups every three digits using the default locale's grouping
                    // separator. For example, 1234567 becomes 1,234,567 in an English locale, and
                    // the view shows "1,234,567 views".
                    DecimalFormat myFormatter = new DecimalFormat("#,###,###");
                    String formattedString = myFormatter.format(num);
                    Log.e("**************", "GGGGGGGGGGGGG" + item.getstatistics().getviewCount());
                    viewCountView.setText(formattedString + " views");
                }

            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hide() in showVideoDetails keeps the dialog attached to the activity window. dismiss
        // here removes it when the fragment is destroyed, whether or not the download finished.
        progressDialog.dismiss();
    }
}
