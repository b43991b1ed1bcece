/*
 * Detail screen for a YouTube video whose id and details arrive as intent extras. It plays the
 * video in a YouTubePlayerFragment, shows INFO and RELATED tabs in a pager, wires three floating
 * buttons to click listeners, and builds dialogs for a new playlist name and a home post.
 * Backendless reads and writes use where clauses limited to Constants.currentUserId and report to
 * callback objects that receive this activity. onCreate has to run before the other methods,
 * because it reads the extras, creates playlistAdapter and sets AppState.videoId, which
 * postHomeVideo reads.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivityActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code for the player's recovery dialog; onActivityResult matches it to retry player
     * setup.
     */
    private static final int REQUEST_PLAYER_RECOVERY = 1;
    /**
     * This screen's video. It is also copied into AppState.videoId, which postHomeVideo reads, in
     * onCreate and again in onResume.
     */
    public String videoId;

    private YouTubePlayerView youTubePlayerView;
    /**
     * Anchor view for the favourite Snackbar; set in onCreate.
     */
    private CoordinatorLayout coordinatorLayout;

    /**
     * Bound in onCreate to R.id.fab1, fab2 and fab3, and each gets its own click listener there.
     */
    FloatingActionButton fabPlaylist;
    FloatingActionButton fabShare;
    FloatingActionButton fabFavourite;

    /**
     * Copied from the intent extras in onCreate, and null when an extra is absent; these fill the
     * home post and favourite records.
     */
    String videoTitle;
    String thumbUrl;
    String duration;
    String channelTitle;
    String channelId;
    String type;

    /**
     * The record most recently built by addToFavourites; each call replaces it.
     */
    public FavList favourite;

    /**
     * Extras used only in the favourite record.
     */
    private String description;
    private String playlistId;
    private String publishedAt;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    PlayListData playlistData;
    PlayList playlistItem;
    PlayList selectedPlaylist;
    /**
     * Set by postHomeVideo to the post being saved; each call replaces both.
     */
    HomeList homeList;
    HomeListData homeListData;
    /**
     * Query built in onCreate that matches every playlist owned by the current user.
     */
    BackendlessDataQuery playlistQuery;
    /**
     * showPlaylistPicker checks this list to choose between the picker and the create dialog.
     */
    List<PlayList> playlists = new ArrayList<>();
    /**
     * Rows of the playlist picker, using the R.layout.playlist_select row layout.
     */
    ArrayAdapter<String> playlistAdapter;
    private Boolean isUpdating = false;
    boolean hasPendingChange = false;
    private Animation showAnimation;
    private Animation hideAnimation;
    private Animation rotateForward;
    private Animation rotateBackward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_demo);

        // The fragment is looked up in the inflated layout, so setContentView has to come first.
        YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
        // Initialization reports to onInitializationSuccess or onInitializationFailure, and the
        // success path reads videoId.
        youTubePlayerFragment.initialize(Constants.YOUTUBE_API_KEY, this);
        // getExtras() must be non-null, so the screen has to be started with extras; each missing
        // key leaves its field null.
        videoId = getIntent().getExtras().getString("videoid");
        AppState.videoId = videoId;
        videoTitle = getIntent().getExtras().getString("videotitle");
        description = getIntent().getExtras().getString("desc");
        duration = getIntent().getExtras().getString("duration");
        playlistId = getIntent().getExtras().getString("playlistid");
        thumbUrl = getIntent().getExtras().getString("url");
        channelTitle = getIntent().getExtras().getString("channelTitle");
        channelId = getIntent().getExtras().getString("channelId");
        publishedAt = getIntent().getExtras().getString("publishedAt");
        type = getIntent().getExtras().getString("type");
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        FloatingActionsMenu fabMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);

        fabMenu.setOnFloatingActionsMenuUpdateListener(new FabMenuTouchBlocker(this, frameLayout, fabMenu));

        // The adapter starts with no rows, and nothing in this class adds any.
        playlistAdapter = new ArrayAdapter<String>(this, R.layout.playlist_select);
        playlistQuery = new BackendlessDataQuery();
        // For a user id u1 the clause reads ownerId = 'u1', matching every playlist of that user.
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        playlistQuery.setWhereClause(whereClause);

        // The find runs asynchronously and reports to PlaylistLoadCallback4, which is given this
        // activity.
        Backendless.Data.of(PlayList.class).find(playlistQuery, new PlaylistLoadCallback4(this));

        fabPlaylist = (FloatingActionButton) findViewById(R.id.fab1);
        fabShare = (FloatingActionButton) findViewById(R.id.fab2);
        fabFavourite = (FloatingActionButton) findViewById(R.id.fab3);

        // fabPlaylist's listener also gets the menu, and fabShare's gets both the menu and the
        // frame layout.
        fabPlaylist.setOnClickListener(new FabToggleClickListener(this, fabMenu));
        fabShare.setOnClickListener(new ShareDialogClickListener(this, fabMenu, frameLayout));
        fabFavourite.setOnClickListener(new ActivityActionClickListener(this));

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout.addTab(tabLayout.newTab().setText("INFO"));
        tabLayout.addTab(tabLayout.newTab().setText("RELATED"));
        // The adapter gets the tab count, which is 2 after the two addTab calls above.
        final VideoDetailPagerAdapter adapter = new VideoDetailPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes in the pager move the selected tab, and the tab listener below does the reverse,
        // so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            // Unselect and reselect need no action.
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
     * Sends the message as plain text through a chooser. Any exception is swallowed, so a failure
     * shows nothing to the user.
     */
    public void shareVideo(String message) {
        try {
            // ACTION_SEND with text/plain lets any app that accepts shared text receive the
            // message.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Video from " + getString(R.string.app_name) + " App");
            // The chooser asks every time, even when a default share app exists.
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {

        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the library's own dialog, and its result returns under
        // REQUEST_PLAYER_RECOVERY.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, REQUEST_PLAYER_RECOVERY).show();
        } else {
            // Otherwise the error's text is formatted into the error_player string and shown in a
            // long toast.
            Toast.makeText(
                    this,
                    String.format(getString(R.string.error_player),
                            errorReason.toString()),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player already has its video, so only a fresh player loads videoId.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result under this code retries initialization, whatever resultCode says.
        if (requestCode == REQUEST_PLAYER_RECOVERY) {
            getPlayerProvider().initialize(Constants.YOUTUBE_API_KEY, this);
        }
    }

    private YouTubePlayer.Provider getPlayerProvider() {
        return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu, though no items are added to it here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void showCreatePlaylistDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, because the dialog's setView attaches it.
        final View subView = inflater.inflate(R.layout.prompts, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(subView);
        final EditText nameInput = (EditText) subView.findViewById(R.id.editTextDialogUserInput);
        // setCancelable(false) means back presses and outside touches do not close it; only CREATE
        // or CANCEL does.
        alertDialog.setTitle("Create New Playlist").setCancelable(false).setPositiveButton("CREATE", new PlaylistSaveClickListener(this, nameInput));
        alertDialog.setNegativeButton("CANCEL", new CancelDialogListener4(this));
        AlertDialog alert = alertDialog.create();
        alert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    public void showPlaylistPicker() {
        //check to see if there is at least one existing playlist
        if (playlists.size() > 0) {
            //display a list of existing playlists
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Select Playlist");
            // Create New Playlist sits on the positive button, so the user can start a new list
            // from the picker.
            alertDialog.setPositiveButton("Create New Playlist", new DismissAndCreatePlaylistListener3(this));
            alertDialog.setNegativeButton("Cancel", new DismissOnlyListener2(this));
            // Tapping a row hands its index to PlayListPickListener.
            alertDialog.setAdapter(playlistAdapter, new PlayListPickListener(this));
            AlertDialog dialog = alertDialog.create();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            // With no playlists the picker is skipped and the create dialog opens directly.
            showCreatePlaylistDialog();
        }
    }

    /**
     * The query filters by owner only. status is just passed on to the callback.
     */
    public void findHomeList(final String status) {
        BackendlessDataQuery checkQuery = new BackendlessDataQuery();
        // Same owner-only clause as the playlist query in onCreate.
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        checkQuery.setWhereClause(whereClause);

        // status travels in the callback because the find reports back later.
        Backendless.Data.of(HomeList.class).find(checkQuery, new VideoPostCallback3(this, status));
    }

    /**
     * The title argument is stored as the post's status. The video title comes from the field, and
     * the video id from AppState.videoId as set in onCreate and onResume.
     */
    public void postHomeVideo(String title) {
        homeListData = new HomeListData();
        homeListData.setVideotitle(videoTitle);
        homeListData.setType("Youtube");
        homeListData.setStatus(title);
        homeListData.setUserid(AppState.userId);
        homeListData.setVideoid(AppState.videoId);
        homeListData.setThumburl(thumbUrl);
        homeListData.setVduration(duration);
        homeListData.setChannelname(channelTitle);
        homeListData.setChannelid(channelId);
        homeListData.setDataowner(AppState.currentUser);
        homeListData.setOwnerId(Constants.currentUserId);
        homeList = new HomeList();
        homeList.addItem(homeListData);
        homeList.setUid(AppState.uid);
        // The list's pname is set to the user id, so the user id also serves as the list's name.
        homeList.setPname(Constants.currentUserId);

        // A single-item list is saved, and HomePostCallback2 receives the result.
        Backendless.Data.of(HomeList.class).save(homeList, new HomePostCallback2(this));
    }

    public void updateHomeList(String title) {

        final BackendlessDataQuery myHomeQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        myHomeQuery.setWhereClause(whereClause);

        // A one-element array, so the callback, which runs later, can store the found list in a
        // slot the caller also holds.
        final HomeList[] homeList = new HomeList[1];
        // The title is handed to the callback along with the holder.
        Backendless.Data.of(HomeList.class).find(myHomeQuery, new VideoHomeListAddCallback(this, homeList, title));
    }

    public void addToFavourites() {
        FavouriteStore favouriteStore = new FavouriteStore();
        favourite = new FavList();
        favourite.settitle(videoTitle);
        favourite.setDesc(description);
        favourite.setType("Youtube");
        // videoId fills both the video address and the video id of the favourite.
        favourite.setvideoaddress(videoId);
        favourite.setThumb(thumbUrl);
        favourite.setchannelId(channelId);
        favourite.setchannelTitledata(channelTitle);
        favourite.setplaylistid(playlistId);
        favourite.setpublishedAt(publishedAt);
        favourite.setVideoid(videoId);

        // The store is asked to add the video, and its isFavourite flag is read right after to
        // choose what follows.
        favouriteStore.addFavourite(getApplicationContext(), favourite);
        // When the flag is set, a Snackbar offers removal and YES goes to
        // FavouriteRemoveClickListener with the same store; otherwise an interstitial ad is
        // loaded.
        if (favouriteStore.isFavourite) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG)
                    .setAction("YES", new FavouriteRemoveClickListener(this, favouriteStore));
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            // R.id.snackbar_text is the Snackbar's message view in the design library, recoloured
            // yellow here.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();

        } else {
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // VideoInterstitialListener gets this activity and the ad.
            interstitialAd.setAdListener(new VideoInterstitialListener(this, interstitialAd));

        }
    }
    //////FAVOURITES FINISH

    public void showPostDialog() {
        // Inflated with no parent, because setView attaches it.
        final View view = LayoutInflater.from(this).inflate(R.layout.add_home_post, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Say Something About Video");
        alertDialog.setView(view);
        final EditText nameInput = (EditText) view.findViewById(R.id.editTextDialogUserInput);

        // The typed text goes to PlaylistNameConfirmListener; unlike the create-playlist dialog,
        // this one can be cancelled with back or an outside touch.
        alertDialog.setPositiveButton("CREATE", new PlaylistNameConfirmListener(this, nameInput));
        alertDialog.setNegativeButton("CANCEL", new DismissDialogListener6(this));
        AlertDialog alert = alertDialog.create();
        alert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

}
