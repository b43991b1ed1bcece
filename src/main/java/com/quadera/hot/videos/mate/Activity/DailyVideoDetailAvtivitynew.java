/*
 * Plays one video in an embedded web player and wraps it with floating-button actions, two detail
 * tabs and Backendless-backed posts, playlists and favourites. onCreate reads the video id, owner
 * id and title from the intent extras into static fields and AppState.currentVideoId. It starts an
 * asynchronous query for the current user's playlists, then wires the floating buttons and dialogs
 * to listener classes that each receive this activity. The public helpers (dialogs, home posts,
 * favourites, sharing) are not called from within this class and serve as entry points for those
 * other objects. Home posts and favourites are built mostly from AppState values, so those must be
 * filled before the helpers run.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Adapter.DMWebVideoView;
import com.quadera.hot.videos.mate.Adapter.DailyDetailPagerAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class DailyVideoDetailAvtivitynew extends AppCompatActivity {

    /**
     * Static, so the values from the last opened video are shared by every instance and stay
     * readable after the activity is gone; each onCreate overwrites them.
     */
    public static String videoId,ownerId,videoTitle;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPager detailViewPager;


    public DailyDetailPagerAdapter tabAdapter;



    public FavouriteStore favouriteManager;
    public FavList favList;


    PlayList playList;
    PlayListData playListData;

    HomeListData homeListData;
    HomeList homeList;

    List<PlayList> playLists = new ArrayList<>();

    /**
     * Rows for the playlist chooser dialog; it is created empty in onCreate with the
     * playlist_select row layout.
     */
    ArrayAdapter<String> playlistAdapter;
    BackendlessDataQuery query;

    private CoordinatorLayout coordinatorLayout;
    private Animation fabOpenAnim, fabCloseAnim, rotateForwardAnim, rotateBackwardAnim;
    private DMWebVideoView videoView;


    private Boolean isRunning = false;
    boolean hasPendingChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_detail);
        // The starting intent must carry extras with exactly these keys (note the capital O in
        // "Ownerid"); a missing key yields null.
        videoId = getIntent().getExtras().getString("videoid");
        // Published globally because saveHomePost reads AppState.currentVideoId, not videoId, when
        // it builds a post.
        AppState.currentVideoId=videoId;
        ownerId = getIntent().getExtras().getString("Ownerid");
        videoTitle = getIntent().getExtras().getString("videotitle");



        videoView = (DMWebVideoView) findViewById(R.id.dmWebVideoView);
        videoView.setVideoId(videoId);
        videoView.setAutoPlay(true);


        // Initialize the CoordinatorLayout
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);


        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);

        final FloatingActionsMenu fabActionMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);
        fabActionMenu.setOnFloatingActionsMenuUpdateListener(new FrameMenuUpdateListener(this, frameLayout,fabActionMenu));

        playlistAdapter = new ArrayAdapter<>(this, R.layout.playlist_select);
        query = new BackendlessDataQuery();
        // Only playlists whose ownerId equals the logged-in user's id are fetched; for id "abc"
        // the clause is ownerId = 'abc'.
        String whereClause = "ownerId = '" + Constants.currentUserId +  "'";
        query.setWhereClause( whereClause );
        // The find runs asynchronously and its result reaches PlaylistLoadCallback after onCreate
        // has returned.
        Backendless.Data.of(PlayList.class).find(query, new PlaylistLoadCallback(this));


        // Initialize the FloatingActionButton, place holder
        final FloatingActionButton fab1 =(FloatingActionButton) findViewById(R.id.fab1);
        final FloatingActionButton fab2 =(FloatingActionButton) findViewById(R.id.fab2);
        final FloatingActionButton fab3 =(FloatingActionButton) findViewById(R.id.fab3);

        // Click listener for fab1
        fab1.setOnClickListener(new FabMenuClickListener(this, fabActionMenu));

        // Click listener for fab2
        fab2.setOnClickListener(new ShareClickListener(this, fabActionMenu));

        // Click listener for fab3
        fab3.setOnClickListener(new DailyVideoActionListener(this));


        tabLayout = (TabLayout) findViewById(R.id.tablayout_detail);

        detailViewPager =(ViewPager) findViewById(R.id.viewpager_detail);

        tabLayout.addTab(tabLayout.newTab().setText("INFO"));
        tabLayout.addTab(tabLayout.newTab().setText("RELATED"));

        // The page count is taken from the tab count (2 here), so both tabs must be added before
        // the adapter is built.
        tabAdapter = new DailyDetailPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        detailViewPager.setAdapter(tabAdapter);

        // Swipes in the pager move the tab indicator; taps on tabs move the pager through
        // TabSelectionListener, so the two stay in step both ways.
        detailViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabSelectionListener());

    }

    /**
     * Sends shareText as plain text through the system chooser, with a subject built from the
     * app_name string, such as "Video from X App". Exceptions are caught and ignored, so a caller
     * gets no signal if the chooser cannot start.
     */
    public void shareVideo(String shareText) {
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // Add data to the intent, the receiving app will decide
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Video from " + getString(R.string.app_name) + " App");
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (Exception e) {

        }
    }

    /**
     * No items are added to the menu; returning true still lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every selected item, whichever it is, closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        finish();
        return true;
    }

    /**
     * Back is handed to the player and super is not called, so whether the activity closes depends
     * on handleBackPress.
     */
    @Override
    public void onBackPressed() {

            videoView.handleBackPress(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused and resumed only from API 11 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onResume();
        }
    }


    /**
     * Shows a non-cancelable dialog with a text field; the CREATE listener receives the EditText
     * so it can read the name, and CANCEL goes to DismissListener.
     */
    public void showCreatePlaylistDialog(){
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.prompts, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView( promptsView );

        final EditText text = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);


        builder.setTitle("Create New Playlist")
                .setCancelable(false)
                .setPositiveButton("CREATE" , new PlaylistCreateListener(this, text))
                .setNegativeButton("CANCEL", new DismissListener(this));

        AlertDialog dialog = builder.create();

        // The window size is applied after create() so that the dialog wraps its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    /**
     * When playLists is empty, the create dialog opens directly instead of an empty chooser.
     */
    public void showPlaylistChooser(){
        if (playLists.size()>0){

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Select Playlist");
            builder.setPositiveButton("Create New Playlist", new DismissAndCreatePlaylistListener2(this));
            builder.setNegativeButton("Cancel", new DismissOnlyListener(this));

            // The size check above uses playLists, while the rows shown here come from
            // playlistAdapter; a tapped row goes to PlaylistSelectListener.
            builder.setAdapter(playlistAdapter, new PlaylistSelectListener(this));

            AlertDialog dialog = builder.create();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else
            showCreatePlaylistDialog();

    }


    /**
     * Finds the current user's HomeList records asynchronously and passes them, together with
     * status, to HomePostCallback.
     */
    public void loadHomeList(final String status) {

        BackendlessDataQuery query = new BackendlessDataQuery();
        query.setWhereClause("ownerId = '" + Constants.currentUserId + "'");
        Backendless.Data.of(HomeList.class).find(query, new HomePostCallback(this, status));

    }
    /**
     * Wraps one HomeListData entry in a new HomeList and saves it asynchronously. The entry is
     * built from status plus AppState fields, and its type is fixed to "Dailymotion". Its video id
     * comes from AppState.currentVideoId, which onCreate sets, while title, thumbnail, duration
     * and channel come from AppState values set elsewhere.
     */
    public void saveHomePost(String status) {


        homeListData = new HomeListData();
        homeListData.setVideotitle(AppState.videoTitle);
        homeListData.setType("Dailymotion");
        homeListData.setUserid(AppState.userId);
        homeListData.setStatus(status);
        homeListData.setVideoid(AppState.currentVideoId);
        homeListData.setThumburl(AppState.videoThumb);
        homeListData.setVduration(AppState.videoDuration);
        homeListData.setChannelname(AppState.channelName);
        homeListData.setChannelid(AppState.videoOwner);
        homeListData.setOwnerId(Constants.currentUserId);
        homeListData.setDataowner(AppState.currentUser);

        homeList = new HomeList();
        homeList.addItem(homeListData);
        homeList.setUid(AppState.uid);
        homeList.setPname(Constants.currentUserId);



        Backendless.Data.of(HomeList.class).save(homeList, new HomeListSaveCallback(this));

    }

    public void queryHomeListAndSave(final String status) {

        BackendlessDataQuery query = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId +  "'";
        query.setWhereClause(whereClause);
        // A one-element array serves as a mutable slot shared with HomeListCallback; this method
        // does not read it afterwards.
        final HomeList[] homeList = new HomeList[1];
        Backendless.Data.of(HomeList.class).find( query, new HomeListCallback( this, homeList, status ) );
    }


   /**
    * Builds a FavList from videoId and AppState fields and passes it to a new FavouriteStore. It
    * then branches on the store's isFavourite flag: when the flag is set, a Snackbar offers
    * removal, and otherwise an interstitial ad is requested.
    */
   public void addToFavourites(){


       favList = new FavList();
       favList.settitle(AppState.videoTitle);
       favList.setDesc("");
       favList.setType("Dailymotion");
       favList.setvideoaddress(videoId);
       favList.setThumb(AppState.videoThumb);
       favList.setchannelId(AppState.videoOwner);
       favList.setchannelTitledata(AppState.channelName);
       favList.setplaylistid("");
       favList.setpublishedAt(AppState.viewsTotal);
       favList.setVideoid(AppState.selectedVideoId);

       favouriteManager = new FavouriteStore();
       favouriteManager.addFavourite(getApplicationContext(), favList);

       // isFavourite is read after addFavourite has run, so it reflects whatever that call left in
       // the store.
       if (favouriteManager.isFavourite) {
           // Make a Snackbar to display a message
           Snackbar snackbar = Snackbar.make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG)
                   .setAction("YES", new FavouriteRemoveListener(this));

           snackbar.setActionTextColor(Color.RED);
           View sbView = snackbar.getView();
           // snackbar_text is the design library's id for the Snackbar message view, looked up
           // here so its colour can be changed.
           TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
           textView.setTextColor(Color.YELLOW);
           snackbar.show();


       } else {


           final InterstitialAd interstitialAd;
           interstitialAd = new InterstitialAd(this);
           // Insert the Ad Unit ID
           interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));

           AdRequest adRequest = new AdRequest.Builder().build();

           // Load ads into Interstitial Ads
           interstitialAd.loadAd(adRequest);

           // The listener is attached after loadAd and receives the ad object itself along with
           // this activity.
           interstitialAd.setAdListener(new DetailAdListener(this, interstitialAd));

       }
   }


    /**
     * Same dialog pattern as showCreatePlaylistDialog: POST hands the EditText to
     * TextInputConfirmListener, and CANCEL goes to DialogDismissListener.
     */
    public void showPostDialog(){
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.add_home_post, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Say Something About Video");
        builder.setView( promptsView );

        final EditText text = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);


        builder.setCancelable(false)
                .setPositiveButton("POST" , new TextInputConfirmListener(this, text))
                .setNegativeButton("CANCEL", new DialogDismissListener(this));

        AlertDialog dialog = builder.create();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    /**
     * Moves the detail pager to the page at the tapped tab's index; unselect and reselect do
     * nothing.
     */
    class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            detailViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


}
