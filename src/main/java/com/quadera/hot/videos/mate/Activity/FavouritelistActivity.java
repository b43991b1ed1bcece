/*
 * Shows the favourite videos stored on the device in a list, with a banner ad and an interstitial
 * ad requested when the screen opens. onCreate clears AppState.favouriteVideos and checks whether
 * the "Favourite" key exists in the "VideoAppbackend" preferences. If it does, FavouriteStore
 * loads the list into AppState.favouriteVideos and it is bound to a FavListAdapter; otherwise the
 * empty-state text is shown. Loading happens inside onCreate, and both branches hide the progress
 * bar before onCreate returns.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.FavListAdapter;
import com.quadera.hot.videos.mate.Data.Friendmodel;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavouritelistActivity extends AppCompatActivity {



    /**
     * The presence check in onCreate reads this preferences file and key directly, while the load
     * itself goes through FavouriteStore.
     */
    public final static String PREFS_NAME = "VideoAppbackend";
    public final static String FAVOURITE_KEY = "Favourite";



    private RecyclerView recyclerView;
    public MenuItem menuItem;
    private FavListAdapter favouriteAdapter;
    public ArrayList<Friendmodel> friends = new ArrayList<Friendmodel>();
    public int itemCount = 0;
    private int loadState = 0;
    ProgressBar progressBar;
    TextView emptyText;


    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loadState = 0;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.favvideo_tab_frag);
        final InterstitialAd interstitialAd;
        interstitialAd = new InterstitialAd(this);
        // Set the ad unit ID for the interstitial ad


        interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));




        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);

        // The interstitial listener receives this activity and the ad object, and is attached
        // after loadAd.
        interstitialAd.setAdListener(new FavouriteAdListener(this, interstitialAd));


        AdView ad = (AdView) this.findViewById(R.id.adView);

        // Request for Ads
        AdRequest bannerAdRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        ad.loadAd(bannerAdRequest);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView titlechannel = (TextView) toolbar.findViewById(R.id.title_channel_fav);
        titlechannel.setText("Favourite Videos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);




        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The toolbar's navigation icon is handled by FavouriteFinishListener rather than by
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new FavouriteFinishListener(this));



        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        emptyText = (TextView) findViewById(R.id.txt_notfound);
        // Reset before any load, so a list left from an earlier visit is dropped even when nothing
        // is stored.
        AppState.favouriteVideos = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);



        FavouriteStore favouriteManager = new FavouriteStore();




        // Only the key's presence is checked, so a stored empty list still
        // takes this branch and the empty text stays hidden.
        if (getSharedPreferences(PREFS_NAME, MODE_PRIVATE).contains(FAVOURITE_KEY)) {


            // The adapter receives the same list object that AppState holds, together with the
            // RecyclerView.
            AppState.favouriteVideos = favouriteManager.loadFavourites(this);

            favouriteAdapter =
                    new FavListAdapter(this, AppState.favouriteVideos, recyclerView);

            recyclerView.setAdapter(favouriteAdapter);
            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {

            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }


    }

}
