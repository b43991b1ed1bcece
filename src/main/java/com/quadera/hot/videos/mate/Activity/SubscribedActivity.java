/*
 * Lists the channels the user has subscribed to, as saved in the "VideoAppbackend" shared
 * preferences. onCreate shows a banner ad, loads an interstitial whose listener receives the ad
 * instance, and sets up the toolbar with an up button. If the Channel key exists, the channels are
 * loaded through FavouriteStore into AppState.subscribedChannels and into a ChannelAdapter on the
 * RecyclerView. onResume repeats that load, so on first start the list is built twice, and on
 * return it picks up channels changed on other screens.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.ChannelAdapter;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SubscribedActivity extends AppCompatActivity {

    /**
     * The preferences file and key whose presence gates loading; without the key, no adapter is
     * set and AppState.subscribedChannels stays an empty list.
     */
    public static final String PREFS_NAME = "VideoAppbackend";
    public static final String CHANNEL_KEY = "Channel";
    private RecyclerView recyclerView;
    private ChannelAdapter adapter;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_subscribe);


        AdView mAdView=(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final InterstitialAd interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
// Load ads into Interstitial Ads
        interstitialAd.loadAd(interstitialRequest);

        // The listener is given both this activity and the interstitial it was loaded into.
        interstitialAd.setAdListener(new InterstitialAdListener2(this, interstitialAd));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        toolbar.setNavigationOnClickListener(new SubscribedNavListener(this));


        TextView myToolbarTitle = (TextView) toolbar.findViewById(R.id.title_channel_fav);

        myToolbarTitle.setText("Subscribed Channels");
        // Reset before the key check, so that without stored channels no list left by an earlier
        // screen remains in AppState.
        AppState.subscribedChannels = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FavouriteStore favoriteStore = new FavouriteStore();


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean hasMyObject = settings.contains(CHANNEL_KEY);

        if (hasMyObject) {

            AppState.subscribedChannels = favoriteStore.loadChannels(this);
            adapter = new ChannelAdapter(this, favoriteStore.loadChannels(this), recyclerView);
            adapter.refresh();

            recyclerView.setAdapter(adapter);

        }


    }

    @Override
    public void onResume() {
        // The shared list is cleared only when an earlier load has created an adapter; the key
        // check below then reloads it.
        if (adapter != null) {
            AppState.subscribedChannels = new ArrayList<>();
        }

        FavouriteStore favoriteStore = new FavouriteStore();


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean hasMyObject = settings.contains(CHANNEL_KEY);

        if (hasMyObject) {

            AppState.subscribedChannels = favoriteStore.loadChannels(this);
            adapter = new ChannelAdapter(this, favoriteStore.loadChannels(this), recyclerView);
            adapter.refresh();

            recyclerView.setAdapter(adapter);
            adapter.refresh();

        }

        // super.onResume runs after the list has been rebuilt.
        super.onResume();
    }
}
