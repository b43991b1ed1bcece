/*
 * Shows one YouTube channel's description, subscriber count, view count and join date.
 * onCreateView inflates the layout, requests a banner ad, hides the three detail sections and
 * starts a LoadChannelTask on channelUrl. The task downloads the channels response off the UI
 * thread, then parses it with Gson in onPostExecute, fills the text views and makes the sections
 * visible. A failed download or a response with no items leaves the sections hidden. titleView is
 * found but not filled anywhere in this class.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.ChannelFeedItemTrading;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class ChannelHomefragment extends Fragment{

    /**
     * Built when the field is initialised, so AppState.currentChannelId must be set before this fragment
     * is constructed. Changing it later does not affect this instance.
     */
    public String channelUrl = "https://www.googleapis.com/youtube/v3/channels?id="+ AppState.currentChannelId +"&key=" + Constants.YOUTUBE_API_KEY + "&part=snippet,statistics";
    public TextView titleView,descriptionView,viewsCountView,subscribeView,timeView;
    View rootView;
    public View layoutHeader, layoutStats, layoutDates, layoutExtra;
    Timer timer;
    TimerTask timerTask;
    SharedPreferences preferences;
    private ProgressBar progressBar;

    public ChannelHomefragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_channel_homefragment, container, false);
        // The banner ad request is independent of the channel load and is sent first.
        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(adrequest);

        titleView = (TextView) rootView.findViewById(R.id.title);
        descriptionView = (TextView) rootView.findViewById(R.id.title_desc);
        viewsCountView = (TextView) rootView.findViewById(R.id.viewscount);
        subscribeView = (TextView) rootView.findViewById(R.id.subscribe);
        timeView = (TextView) rootView.findViewById(R.id.timedata);
        layoutStats = rootView.findViewById(R.id.lay2);
        layoutDates = rootView.findViewById(R.id.lay3);
        layoutExtra = rootView.findViewById(R.id.lay4);
        // Kept hidden until a channel has been parsed, so a failed or empty load shows no blank
        // stats rows.
        layoutStats.setVisibility(View.GONE);
        layoutDates.setVisibility(View.GONE);
        layoutExtra.setVisibility(View.GONE);
        // doInBackground runs off the UI thread; onPostExecute, and so showChannel, runs back on
        // the UI thread, where it can touch the views found above.
        new LoadChannelTask().execute(channelUrl);
        return rootView;
    }

    /**
     * Downloads the raw JSON body in the background and renders it on the UI thread. The String
     * result is either the whole response body or null.
     */
    class LoadChannelTask extends AsyncTask<String, String, String> {

        public ChannelFeedItemTrading channelFeed;

        @Override
        protected String doInBackground(String... params) {
            String result = download(params);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            showChannel(result);
        }

        /**
         * Reads the body of params[0] line by line and ends each line with "\n". Any exception is
         * swallowed and null is returned. That includes a malformed URL, no network, or an error
         * status, where getInputStream throws.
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
                    // Runs whether the read succeeded or threw, so the connection is released on
                    // both paths.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {

            }
            return result;
        }

        protected void showChannel(String result) {
            // A null result means the download failed; nothing on screen changes then.
            if (result != null) {

                channelFeed = new Gson().fromJson(result, ChannelFeedItemTrading.class);
                // An id that matches no channel (e.g. one deleted since it was subscribed) gives no
                // items: the sections stay hidden, as after a failed download.
                if (channelFeed.getItem().isEmpty()) {
                    return;
                }
                // Only the first channel in the response is shown.
                ChannelFeedItemTrading.ItemData entry = channelFeed.getItem().get(0);
                // Counts arrive as strings and are shown unformatted. For example, subscriberCount
                // "1200" becomes "1200 subscribers".
                String viewCount = entry.getstatistics().getviewCount();
                String subscribeCount = entry.getstatistics().getsubscriberCount();
                String description = entry.getsnippet().getdescription();
                descriptionView.setText(description);
                subscribeView.setText(subscribeCount+" " + "subscribers");
                viewsCountView.setText(viewCount+" "+"Views");
                // Revealed only after the description and counts are set, so the sections never
                // appear half-filled.
                layoutStats.setVisibility(View.VISIBLE);
                layoutDates.setVisibility(View.VISIBLE);
                layoutExtra.setVisibility(View.VISIBLE);

                String publishedAt = entry.getsnippet().getpublishedAt();
                // publishedAt is an ISO 8601 timestamp such as "2015-03-02T10:00:00.000Z";
                // splitting at "T" keeps the date part "2015-03-02". The view then reads "Joined
                // 2015-03-02".
                String[] separated = publishedAt.split("T");
                String joinDate = separated[0];


                timeView.setText("Joined" + " " + joinDate);
            }
        }
    }
}
