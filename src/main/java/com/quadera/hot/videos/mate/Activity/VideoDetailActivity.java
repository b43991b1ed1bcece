/*
 * Video detail screen. onCreate reads the video's fields from the intent extras and starts the
 * YouTube player fragment. It also loads the user's playlists from Backendless for the chooser and
 * wires the floating menu, its three buttons and the INFO and RELATED tabs. The public methods are
 * entry points for those listeners and callbacks: showPlaylistChooser and showCreatePlaylistDialog
 * handle playlists, showPostDialog, checkHomePlaylist, saveHomePost and updateHomeList post the
 * video to the user's home feed, and addToFavourites works through FavouriteStore. Shared state
 * lives in the fields and in AppState.videoId, which onResume restores.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.VideoDetailPagerAdapter;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that plays one YouTube video through the player fragment and offers playlist, share and
 * favourite actions; most lists open it. It is the twin of VideoDetailActivityActivity, and the
 * related list alternates between the two.
 */
public class VideoDetailActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code for the player's recovery dialog. onActivityResult reinitialises the player
     * whenever a result arrives under it, whatever the result code.
     */
    private static final int REQUEST_PLAYER_RECOVERY = 1;
    /**
     * This screen's video, which the share message reads. It is also copied into AppState.videoId,
     * which the pager's fragments and the save paths read, in onCreate and again in onResume.
     */
    public String videoId;

    /**
     * Anchor view for the remove-favourite Snackbar.
     */
    private CoordinatorLayout coordinatorLayout;

    FloatingActionButton fabPlaylist;
    FloatingActionButton fabShare;
    FloatingActionButton fabFavourite;

    /**
     * Copied from the intent extras in onCreate and later written into the favourite and home-feed
     * records. A missing extra leaves the field null.
     */
    String videoTitle;
    String videoUrl;
    String duration;
    String channelTitle;
    String channelId;
    String videoType;

    /**
     * Public, and replaced with a new FavList on every addToFavourites call.
     */
    public FavList favList;

    private String description;
    private String playlistId;
    private String publishedAt;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    PlayListData playListData;
    PlayList selectedPlaylist;
    HomeList homeList;
    HomeListData homeListData;
    BackendlessDataQuery playlistQuery;
    /**
     * Its size decides whether showPlaylistChooser shows the chooser or only the create dialog.
     */
    List<PlayList> playlists = new ArrayList<>();
    ArrayAdapter<String> playlistAdapter;
    boolean favouriteAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_demo);

        // getExtras() returns null for an intent with no extras, so this screen must be started
        // with them. A missing key gives null.
        videoId = getIntent().getExtras().getString("videoid");
        AppState.videoId = videoId;
        videoTitle = getIntent().getExtras().getString("videotitle");
        description = getIntent().getExtras().getString("desc");
        duration = getIntent().getExtras().getString("duration");
        playlistId = getIntent().getExtras().getString("playlistid");
        videoUrl = getIntent().getExtras().getString("url");
        channelTitle = getIntent().getExtras().getString("channelTitle");
        channelId = getIntent().getExtras().getString("channelId");
        publishedAt = getIntent().getExtras().getString("publishedAt");
        videoType = getIntent().getExtras().getString("type");

        YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
        // Initialisation is asynchronous. The outcome comes back through onInitializationSuccess
        // or onInitializationFailure on this activity.
        youTubePlayerFragment.initialize(Constants.YOUTUBE_API_KEY, this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        FloatingActionsMenu fabMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);
        // FloatingMenuListener receives the frame layout and the menu for the menu's expand and
        // collapse events.
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingMenuListener(this, frameLayout, fabMenu));

        // Filled by PlayListsLoadCallback with the user's playlists, in the same order as playlists.
        playlistAdapter = new ArrayAdapter<String>(this, R.layout.playlist_select);
        playlistQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        playlistQuery.setWhereClause(whereClause);
        // The reply arrives asynchronously, so playlists can still be empty when the playlist
        // button is first pressed, and then only the create dialog opens.
        Backendless.Data.of(PlayList.class).find(playlistQuery, new PlayListsLoadCallback(this));

        fabPlaylist = (FloatingActionButton) findViewById(R.id.fab1);
        fabShare = (FloatingActionButton) findViewById(R.id.fab2);
        fabFavourite = (FloatingActionButton) findViewById(R.id.fab3);

        fabPlaylist.setOnClickListener(new FabMenuClickListener2(this, fabMenu));
        fabShare.setOnClickListener(new ShareClickListener2(this, fabMenu, frameLayout));
        fabFavourite.setOnClickListener(new ButtonClickListener(this));

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout.addTab(tabLayout.newTab().setText("INFO"));
        tabLayout.addTab(tabLayout.newTab().setText("RELATED"));
        // The pager gets the tab count, two here, so pages and tabs line up by position.
        final VideoDetailPagerAdapter adapter = new VideoDetailPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes select the matching tab, and the listener below moves the pager when a tab is
        // tapped, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A detail screen opened on top wrote its own video to AppState.videoId; the save paths
        // and the pager's fragments read this screen's again.
        AppState.videoId = videoId;
    }

    /**
     * Sends the text through a chooser. Any exception is swallowed.
     */
    public void shareVideo(String message) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Video from " + getString(R.string.app_name) + " App");
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {

        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the player's own dialog, whose result returns through
        // onActivityResult under REQUEST_PLAYER_RECOVERY. Any other error shows only a toast with
        // the reason filled into error_player.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, REQUEST_PLAYER_RECOVERY).show();
        } else {
            Toast.makeText(this, String.format(getString(R.string.error_player), errorReason.toString()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // On a restore the player keeps its own state, so the video is loaded only on a fresh
        // start. loadVideo also starts playback.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PLAYER_RECOVERY) {
            // Retries initialisation after the recovery dialog. The result code is not checked, so
            // a cancelled dialog also leads to a retry.
            getPlayerProvider().initialize(Constants.YOUTUBE_API_KEY, this);
        }
    }

    private YouTubePlayer.Provider getPlayerProvider() {
        return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
    }

    /**
     * Asks for a playlist name in a non-cancelable dialog, so only CREATE or CANCEL closes it.
     * PlayListCreateListener receives nameInput to read the typed name.
     */
    public void showCreatePlaylistDialog() {
        final View subView = LayoutInflater.from(this).inflate(R.layout.prompts, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(subView);
        final EditText nameInput = (EditText) subView.findViewById(R.id.editTextDialogUserInput);
        alertDialog.setTitle("Create New Playlist").setCancelable(false).setPositiveButton("CREATE", new PlayListCreateListener(this, nameInput));
        alertDialog.setNegativeButton("CANCEL", new CancelDialogListener3(this));
        AlertDialog alert = alertDialog.create();
        // Sizes the dialog window to its content instead of the default dialog width.
        alert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    /**
     * With no playlists loaded, the chooser is skipped and the create dialog opens instead.
     */
    public void showPlaylistChooser() {
        if (playlists.size() > 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Select Playlist");
            // The positive button leads to a new playlist. A tapped list item goes to
            // PlaylistDialogListener with its position, which matches playlists because the
            // adapter is filled in the same order.
            alertDialog.setPositiveButton("Create New Playlist", new DialogOkListener(this));
            alertDialog.setNegativeButton("Cancel", new DialogDismissListener2(this));
            alertDialog.setAdapter(playlistAdapter, new PlaylistDialogListener(this));
            AlertDialog dialog = alertDialog.create();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            showCreatePlaylistDialog();
        }
    }

    /**
     * Looks up the user's home list; VideoPostCallback2 then saves a new one or adds to it.
     */
    public void checkHomePlaylist(String status) {
        BackendlessDataQuery checkQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        checkQuery.setWhereClause(whereClause);

        // The status the user typed travels with the callback until one of the save paths uses it.
        Backendless.Data.of(HomeList.class).find(checkQuery, new VideoPostCallback2(this, status));
    }

    /**
     * The status is stored in a new HomeList holding only this item.
     */
    public void saveHomePost(String status) {
        // Builds the record from this screen's fields and AppState. The video id comes from
        // AppState.videoId, which onResume keeps equal to this screen's videoId.
        homeListData = new HomeListData();
        homeListData.setVideotitle(videoTitle);
        homeListData.setType("Youtube");
        homeListData.setStatus(status);
        homeListData.setUserid(AppState.userId);
        homeListData.setVideoid(AppState.videoId);
        homeListData.setThumburl(videoUrl);
        homeListData.setVduration(duration);
        homeListData.setChannelname(channelTitle);
        homeListData.setChannelid(channelId);
        homeListData.setDataowner(AppState.currentUser);
        homeListData.setOwnerId(Constants.currentUserId);
        homeList = new HomeList();
        homeList.addItem(homeListData);
        homeList.setUid(AppState.uid);
        // pname gets the user id, the same value stored in the record's ownerId.
        homeList.setPname(Constants.currentUserId);

        Backendless.Data.of(HomeList.class).save(homeList, new VideoDetailCallback(this));
    }

    /**
     * Fetches the user's existing HomeList again so that HomeListAddCallback can add the new post
     * to it.
     */
    public void updateHomeList(String status) {
        final BackendlessDataQuery myHomeQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        myHomeQuery.setWhereClause(whereClause);

        // One-element array so the callback can store the list it finds.
        final HomeList[] homeList = new HomeList[1];
        Backendless.Data.of(HomeList.class).find(myHomeQuery, new HomeListAddCallback(this, homeList, status));
    }

    /**
     * Hands the favourite to FavouriteStore; an existing favourite offers removal, a new one loads
     * an interstitial.
     */
    public void addToFavourites() {
        // A new FavouriteStore is made on each call. Its isFavourite is read right after
        // addFavourite, so the branch below reflects that call.
        FavouriteStore favouriteStore = new FavouriteStore();
        favList = new FavList();
        favList.settitle(videoTitle);
        favList.setDesc(description);
        favList.setType("Youtube");
        favList.setvideoaddress(videoId);
        favList.setThumb(videoUrl);
        favList.setchannelId(channelId);
        favList.setchannelTitledata(channelTitle);
        favList.setplaylistid(playlistId);
        favList.setpublishedAt(publishedAt);
        // videoaddress and videoid both hold the same video id.
        favList.setVideoid(videoId);

        favouriteStore.addFavourite(getApplicationContext(), favList);
        if (favouriteStore.isFavourite) {
            // The YES action hands the store to FavouriteRemoveListener2. Without a tap, nothing
            // is removed before the Snackbar times out.
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG)
                    .setAction("YES", new FavouriteRemoveListener2(this, favouriteStore));
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            // snackbar_text is the text view inside the support library's Snackbar layout,
            // recoloured yellow here.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();

        } else {
            // A fresh interstitial for each new favourite. InterstitialAdListener3 receives its
            // events along with the ad itself.
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener3(this, interstitialAd));
        }
    }

    public void showPostDialog() {
        // Inflated with a null parent, so the root's layout parameters are dropped and the dialog
        // supplies its own.
        final View view = LayoutInflater.from(this).inflate(R.layout.add_home_post, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Say Something About Video");
        alertDialog.setView(view);
        final EditText nameInput = (EditText) view.findViewById(R.id.editTextDialogUserInput);

        // TextInputConfirmListener2 receives the input field that holds the status text for the
        // post.
        alertDialog.setPositiveButton("CREATE", new TextInputConfirmListener2(this, nameInput));
        alertDialog.setNegativeButton("CANCEL", new DismissDialogListener5(this));
        AlertDialog alert = alertDialog.create();
        alert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

}
