/*
 * Fills a channel's home tab from values already held in AppState static fields rather than by
 * loading anything: the description, a video title, and a view count formatted with thousands
 * separators. It also requests a banner ad. Three sub-layouts are hidden while the text is filled
 * and made visible again before the view is returned, all within one onCreateView pass.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class Daily_ChannelHomefragment extends Fragment {

        View  rootView;
        public TextView title;
        public TextView titleDesc;
        public  TextView viewsCount;
        public  TextView subscribe;
        public  TextView timeData;
        public View layoutTwo;
        public View layoutThree;
        public View layoutFour;

        SharedPreferences prefs;
        private ProgressBar progressBar; Timer refreshTimer;
        TimerTask refreshTask;
        public View layoutOne;
        public static final String PREFS_NAME = "MyPrefs";
        public static final String NAME_KEY = "nameKey";
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.activity_channel_homefragment,container, false);



            // Each onCreateView issues a fresh ad request for the banner.
            AdView adView=(AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            title=(TextView) rootView.findViewById(R.id.title);
            titleDesc=(TextView) rootView.findViewById(R.id.title_desc);
            viewsCount=(TextView) rootView.findViewById(R.id.viewscount);
            subscribe=(TextView) rootView.findViewById(R.id.subscribe);
            timeData=(TextView) rootView.findViewById(R.id.timedata);

            layoutTwo=rootView.findViewById(R.id.lay2);
            layoutThree=rootView.findViewById(R.id.lay3);
            layoutFour=rootView.findViewById(R.id.lay4);
            layoutTwo.setVisibility(View.GONE);
            layoutThree.setVisibility(View.GONE);
            layoutFour.setVisibility(View.GONE);






            // A null description leaves whatever text the layout defines.
            if(AppState.channelDescription!=null) {
                 titleDesc.setText(AppState.channelDescription);
            }
            // The subscribe view shows AppState.videoTitle. With no title the view is set to GONE,
            // so it takes no space instead of showing blank.
            if(AppState.videoTitle!=null) {
                 subscribe.setText(AppState.videoTitle);
            }
            else {
                subscribe.setVisibility(View.GONE);
            }



            try {

                // viewsTotal must parse as an int. Null, non-numeric or out-of-range values are
                // dropped silently, and the layout's text stays. Example: "1234567" shows
                // "1,234,567 Views".
                int views=Integer.valueOf(AppState.viewsTotal);
                // Grouping size comes from the last separator in the pattern, so any int is
                // grouped by threes; for example, 2147483647 becomes 2,147,483,647.
                DecimalFormat formatter = new DecimalFormat("#,###,###");
                String formattedViews = formatter.format(views);
                viewsCount.setText(formattedViews + " Views");
            }catch (Exception e){}




            // Restores the three sections hidden at the start, after every text field above has
            // been set.
            layoutTwo.setVisibility(View.VISIBLE);
            layoutThree.setVisibility(View.VISIBLE);
            layoutFour.setVisibility(View.VISIBLE);


            return rootView;
        }


}
