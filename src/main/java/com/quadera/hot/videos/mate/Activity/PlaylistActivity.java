/*
 * Lists the current user's playlists. onCreate sets up an interstitial ad and a banner ad, and a
 * toolbar with a custom font and a back listener, then calls loadPlaylists. loadPlaylists asks
 * Backendless for every PlayList whose ownerId equals Constants.currentUserId, with the related
 * pdata records included. The results reach PlaylistLoadCallback2 asynchronously.
 */
package com.quadera.hot.videos.mate.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;
import com.quadera.hot.videos.mate.Adapter.PlayListAdapter;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Datamodel.PlaylistModel;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class PlaylistActivity extends AppCompatActivity{
    ProgressBar progressBar;
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<PlaylistModel> playlistModels=new ArrayList<>();
    List<PlayList> playLists=new ArrayList<>();
    RecyclerView recyclerView;
    PlayListAdapter playlistAdapter;
    public String playlistId;
    public String playlistTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);

        InterstitialAd interstitialAd=new InterstitialAd(PlaylistActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
        AdRequest intAdRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(intAdRequest);

        // The listener is attached right after loadAd and receives both the activity and the ad
        // object.
        interstitialAd.setAdListener(new InterstitialAdListener(PlaylistActivity.this,interstitialAd));

        AdView mAddView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAddView.loadAd(adRequest);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_play);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        TextView title=(TextView)toolbar.findViewById(R.id.title_playlist);
        title.setText("PlayLists");
        // createFromAsset throws if this font file is missing from the app's assets.
        Typeface tf=Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf");
        title.setTypeface(tf);
        toolbar.setNavigationOnClickListener(new FinishClickListener2(PlaylistActivity.this));
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        // Called last, after progressBar has been looked up, so the view exists by the time the
        // query starts.
        loadPlaylists();



    }



    public void loadPlaylists()
    {


        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // Matches only rows owned by the id in Constants.currentUserId, so that value must be set
        // before this activity opens.
        String where="ownerId = '"+Constants.currentUserId+"'";
        QueryOptions queryOptions = new QueryOptions();
        // addRelated makes the server return each playlist with its pdata relation filled in,
        // rather than leaving it unloaded.
        queryOptions.addRelated("pdata");
        dataQuery.setQueryOptions(queryOptions);
        dataQuery.setWhereClause(where);
        // find returns at once; the results, or an error, reach PlaylistLoadCallback2 later.
        Backendless.Data.of(PlayList.class).find(dataQuery,
                new PlaylistLoadCallback2(PlaylistActivity.this));




    }
}
