/*
 * Shows the current user's posted videos. onCreate loads an interstitial, whose events go to
 * VideoPostAdListener, and a banner. It then sets up the toolbar with its title font and back
 * action and calls loadPostedVideos. That method queries the HomeList table for rows owned by
 * Constants.currentUserId and leaves the filling of the list to VideoListCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos the signed-in user posted to the home feed, newest first, under a banner ad and
 * an interstitial.
 */
public class UserVideoPostActivity extends AppCompatActivity {
    ProgressBar progressBar;
    RecyclerView recyclerView;
    HomeListAdapter adapter;
    /**
     * Starts empty and gets no rows until the query's callback runs, so the list shows nothing
     * before then.
     */
    List<HomeListData> postedVideos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the playlist screen's layout. The toolbar, title, progress bar, list and ad view
        // below are all looked up in it.
        setContentView(R.layout.activity_playlist);

        InterstitialAd interstitialAd = new InterstitialAd(UserVideoPostActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
        AdRequest intAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intAdRequest);
        interstitialAd.setAdListener(new VideoPostAdListener(UserVideoPostActivity.this, interstitialAd));

        AdView mAddView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAddView.loadAd(adRequest);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_play);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        TextView title = (TextView) toolbar.findViewById(R.id.title_playlist);
        title.setText("Posted Videos");
        // Typeface.createFromAsset throws if the font asset is missing, which would end onCreate
        // at this point.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf");
        title.setTypeface(tf);
        toolbar.setNavigationOnClickListener(new FinishClickListener3(UserVideoPostActivity.this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Set before loadPostedVideos, so the list can lay out rows as soon as an adapter is
        // attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        loadPostedVideos();
    }

    /**
     * Finds the signed-in user's HomeList rows; VideoListCallback flattens their posts into
     * postedVideos and builds the list.
     */
    public void loadPostedVideos() {
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // The clause is built by concatenation. If Constants.currentUserId is null, it reads
        // ownerId = 'null' and matches no real owner.
        String where = "ownerId = '" + Constants.currentUserId + "'";
        dataQuery.setWhereClause(where);
        Backendless.Data.of(HomeList.class).find(dataQuery,
                new VideoListCallback(UserVideoPostActivity.this));
    }
}
