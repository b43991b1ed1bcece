/*
 * Shows the videos of one playlist in a vertical list, reusing the playlist layout, with the
 * playlist name from the intent as the toolbar title. The activity starts no load of its own. The
 * adapter is built on the shared AppState.videos list, so that list has to hold the videos when
 * the activity opens, and the progress bar is hidden right away.
 */
package com.quadera.hot.videos.mate.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.Adapter.ChannelVideoAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlaylistVideoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    public ChannelVideoAdapter adapter;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);

        AdView mAddView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAddView.loadAd(adRequest);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_play);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The intent must carry extras; a missing playlistname leaves the title null.
        String title=getIntent().getExtras().getString("playlistname");
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new PlaylistVideoBackListener(PlaylistVideoActivity.this));
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is built over AppState.videos as it stands at this moment, and nothing in
        // this activity fills that list.
        adapter=new ChannelVideoAdapter(PlaylistVideoActivity.this,AppState.videos,recyclerView);
        recyclerView.setAdapter(adapter);
        // Hidden at once because nothing is being fetched here.
        progressBar.setVisibility(View.GONE);
    }
}
