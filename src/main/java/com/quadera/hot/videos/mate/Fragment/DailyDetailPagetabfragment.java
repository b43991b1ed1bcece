/*
 * Shows details of one Dailymotion video. onCreateView hides the content, shows a progress bar and
 * starts DetailLoadTask with a URL built from AppState.videoId. The task downloads the JSON in the
 * background, then on the main thread rewrites the dotted owner keys, parses with Gson into
 * DailyDetailInfo, and fills the title, description, owner avatar, owner name, view count and
 * video count. The bar is hidden when the request fails or every field is filled; a parse or
 * number error leaves it showing.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.DailyDetailInfo;
import com.quadera.hot.videos.mate.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class DailyDetailPagetabfragment extends Fragment {
    public int index=0, count=1;
    /**
     * Built once when the fragment object is created, so AppState.videoId must already hold the
     * target id; changing it later does not change this instance's URL.
     */
    public String detailUrl = "https://api.dailymotion.com/video/"+AppState.videoId+"?fields=added_in_playlist_at,channel.id,channel.name,description,duration,id,published,title,views_total,owner.avatar_120_url,owner.username,owner.videos_total";
    public  TextView titleText, timeText, viewCountText,ownerText, videoCountText;
    public LinearLayout contentLayout;
    public TextView descText;
    public ImageView thumbnail;
    View rootView;

    private ProgressBar progressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detail_tab_video, container, false);
        titleText = (TextView)rootView.findViewById(R.id.title_txt);
        timeText = (TextView)rootView.findViewById(R.id.timedata);
        viewCountText = (TextView)rootView.findViewById(R.id.viewcount);
        ownerText = (TextView)rootView.findViewById(R.id.ownertitle);
        videoCountText = (TextView)rootView.findViewById(R.id.total_videocount);
        descText = (TextView)rootView.findViewById(R.id.title_desc);
        thumbnail = (ImageView)rootView.findViewById(R.id.thumbnail);
        contentLayout = (LinearLayout)rootView.findViewById(R.id.mainlay);
        LinearLayout channelLayout = (LinearLayout)rootView.findViewById(R.id.lay_click);
        channelLayout.setOnClickListener(new ChannelClickListener(this));
        // Content stays hidden until a parsed response carries a title other than the empty
        // string.
        contentLayout.setVisibility(View.GONE);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // The download runs off the main thread, so onCreateView returns at once with only the
        // progress bar visible.
        new DetailLoadTask().execute(detailUrl);
        return rootView;
    }
    class DetailLoadTask extends AsyncTask<String, String, String> {
        private Exception loadError;
        public DailyDetailInfo detailInfo;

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
                    // The whole body is read line by line with a newline re-appended after each
                    // line, so the result is the full JSON text; disconnect runs in finally
                    // whether reading succeeds or throws.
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
                // On any failure the result is null, and bindDetail then hides the progress bar and
                // leaves every view unchanged.
                Log.e("ERROR", e.getMessage(), e);
                result = null;
            }
            return result;

        }

        @Override
        protected void onPostExecute(String httpResult) {
            bindDetail(httpResult);
        }

        protected void bindDetail(String httpResult){
            if(httpResult != null){
                try{
                    // Gson maps keys to field names, which cannot contain a dot, so each dotted
                    // owner key is joined into one word first, e.g. owner.username becomes
                    // ownerusername. replaceAll reads the dot as a regex wildcard, so any single
                    // character in that place also matches.
                    httpResult = httpResult.replaceAll("owner.videos_total","ownervideos_total");
                    httpResult = httpResult.replaceAll("owner.username","ownerusername");
                    httpResult = httpResult.replaceAll("owner.avatar_120_url","owneravatar_120_url");
                    Gson gson = new Gson();
                    detailInfo = gson.fromJson(httpResult, DailyDetailInfo.class);
                    // A null title also passes this check, because equals on the literal returns
                    // false for null.
                    if(!"".equals(detailInfo.gettitle())){
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                    titleText.setText(detailInfo.gettitle());
                    // Html.fromHtml turns the HTML description into styled text and toString drops
                    // the styling, leaving plain text.
                    descText.setText(Html.fromHtml(detailInfo.getdescription()).toString());
                    timeText.setText("");
                    // The owner's avatar is what loads into the thumbnail view, through
                    // ThumbnailTarget, with Glide caching both the source and the transformed
                    // image on disk.
                    Glide.with(getActivity())
                            .load(detailInfo.getowneravatar_120_url())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new ThumbnailTarget(this, thumbnail));
                    ownerText.setText(detailInfo.getownerusername());
                    // Views arrive as a string and may pass 2,147,483,647. A value that is not a
                    // number throws here, and the catch leaves the remaining fields and the
                    // progress bar as they were.
                    long viewCount = Long.valueOf(detailInfo.getviews_total());
                    // Groups three digits from the right: 1234567 becomes 1,234,567 and
                    // 12345678901 becomes 12,345,678,901.
                    DecimalFormat formatter = new DecimalFormat("#,###,###");
                    String formattedViews = formatter.format(viewCount);
                    viewCountText.setText(formattedViews + " Views");
                    // Integer.valueOf throws for a count above 2,147,483,647 or for non-numeric
                    // text, which skips the remaining steps and leaves the bar visible.
                    int videoCount = Integer.valueOf(detailInfo.getownervideos_total());
                    String formattedVideos = formatter.format(videoCount);
                    videoCountText.setText(formattedVideos + " Videos");
                    progressBar.setVisibility(View.GONE);
                }
                catch (Exception ex){

                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
