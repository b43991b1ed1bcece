/*
 * Opens a video from an https link whose query carries "videoid", "channelid" and "VideoTitle".
 * The values are copied into static fields and AppState, and the embedded player starts them with
 * autoplay. onCreate also starts loading the playlists owned by Constants.currentUserId, wires a
 * floating menu of favourite, post and playlist buttons, and sets up an INFO/RELATED tab pager.
 * The remaining public methods open dialogs or run Backendless queries and saves, and the
 * listeners call them. The player is paused and resumed with the activity, and back hands control
 * to the player and then starts SplashActivity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.quadera.hot.videos.mate.Adapter.DMWebVideoView;
import com.quadera.hot.videos.mate.Adapter.DailyDetailPagerAdapter;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.SplashActivity;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;
import java.util.List;

public class ShareDailyVideoDetailAvtivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DailyDetailPagerAdapter pagerAdapter;
    public ViewPager pager;
    /**
     * These are static, so a new instance of this activity overwrites the values set by an earlier
     * one.
     */
    public static String currentVideoId;
    public static String currentChannelId;
    public static String currentVideoTitle;
    final SharedPreference sharedPreference = new SharedPreference();
    private DMWebVideoView videoView;
    public String userId;
    public boolean isLoggedIn =false;
    PlayList playList;
    PlayListData playListData;
    List<PlayList> playLists = new ArrayList<PlayList>();
    ArrayAdapter<String> playlistAdapter;
    BackendlessDataQuery playlistQuery;
    private Boolean isLoading = false;
    boolean isPlayerReady = false;
    HomeListData homeListData;
    HomeList homeList;
    private CoordinatorLayout coordinatorLayout;
    public FavList favList;
    public FavouriteStore favouriteManager;
    private Animation showAnimation;
    private Animation hideAnimation;
    private Animation rotateOpenAnimation;
    private Animation rotateCloseAnimation;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.screen_detail);

        Backendless.setUrl( "https://api.backendless.com" );
        Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);

        Intent intent = getIntent();
        // onResume, onPause and back use the player view on every launch.
        videoView=(DMWebVideoView)findViewById(R.id.dmWebVideoView);
        if( Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getScheme().equals("https")) {

            Uri data = intent.getData();

            sharedPreference.loadLogintype(this);
            userId = sharedPreference.loadUserId(this);

            // isLoggedIn is true only when a stored user id exists.
            if (userId != null) {
                isLoggedIn = true;
            } else {
                isLoggedIn = false;
            }

            currentVideoId = data.getQueryParameter("videoid");
            // The favourite, playlist and post code reads AppState rather than these fields, so
            // these copies have to be made here.
            AppState.videoId = currentVideoId;
            currentChannelId = data.getQueryParameter("channelid");
            currentVideoTitle = data.getQueryParameter("VideoTitle");
            AppState.channelId = currentChannelId;
            AppState.videoTitle = currentVideoTitle;

            // The id comes straight from the link, and autoplay starts playback once the player
            // loads.
            videoView.setVideoId(currentVideoId);
            videoView.setAutoPlay(true);

            coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
            final FrameLayout frameLayout = (FrameLayout)findViewById(R.id.frame_layout);
            // The frame starts hidden, and MenuStateListener receives it together with the menu.
            frameLayout.setVisibility(View.GONE);

            final FloatingActionsMenu menuMultipleActions = (FloatingActionsMenu) findViewById(R.id.fab_menu);
            menuMultipleActions.setOnFloatingActionsMenuUpdateListener(new MenuStateListener(ShareDailyVideoDetailAvtivity.this, frameLayout, menuMultipleActions));

            // The adapter starts empty, and showPlaylistPicker lists whatever it holds when the
            // picker opens.
            playlistAdapter = new ArrayAdapter<String>(this,
                    R.layout.playlist_select);

            playlistQuery = new BackendlessDataQuery();
            // Filters on Constants.currentUserId, not on the userId loaded from preferences above.
            String whereClause = "ownerId = '" + Constants.currentUserId + "'";
            playlistQuery.setWhereClause(whereClause);
            Backendless.Data.of(PlayList.class).find(playlistQuery, new PlaylistListCallback(ShareDailyVideoDetailAvtivity.this));

            final FloatingActionButton actionFavouriteBtn = (FloatingActionButton) findViewById(R.id.fab1);
            final FloatingActionButton actionHomeBtn = (FloatingActionButton) findViewById(R.id.fab2);
            final FloatingActionButton actionPlaylistBtn = (FloatingActionButton) findViewById(R.id.fab3);

            actionFavouriteBtn.setOnClickListener(new FabFirstActionListener(ShareDailyVideoDetailAvtivity.this, menuMultipleActions));
            actionHomeBtn.setOnClickListener(new FabSecondActionListener(ShareDailyVideoDetailAvtivity.this, menuMultipleActions));
            actionPlaylistBtn.setOnClickListener(new ActionClickListener(ShareDailyVideoDetailAvtivity.this));

            tabLayout = (TabLayout)findViewById(R.id.tablayout_detail);
            viewPager = (ViewPager)findViewById(R.id.viewpager_detail);

            // The tabs are added in order: position 0 is INFO and position 1 is RELATED. The tab
            // count passed to the adapter keeps the page count equal to it.
            tabLayout.addTab(tabLayout.newTab().setText("INFO"));
            tabLayout.addTab(tabLayout.newTab().setText("RELATED"));

            pagerAdapter = new DailyDetailPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(pagerAdapter);
            // Together with TabSyncListener this syncs both ways: swiping updates the selected
            // tab, and tapping a tab moves the pager.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabSyncListener());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so only the toolbar's own items can reach onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any selected item closes this screen.
        finish();
        return true;
    }

    class TabSyncListener implements TabLayout.OnTabSelectedListener
    {
        TabSyncListener()
        {}

        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            viewPager.setCurrentItem( tab.getPosition() );
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {
        }

        @Override
        public void onTabReselected( TabLayout.Tab tab )
        {
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, and then the splash screen starts. This method does not
        // call super.onBackPressed.
        videoView.handleBackPress(this);
        startActivity(new Intent(ShareDailyVideoDetailAvtivity.this, SplashActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused and resumed only on API level 11 (HONEYCOMB) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            videoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            videoView.onResume();

    }

    /**
     * The dialog cannot be cancelled, so only CREATE or CANCEL closes it. CREATE hands the
     * EditText to CreatePlaylistClickListener, which reads the name.
     */
    public void showCreatePlaylistDialog(){

        LayoutInflater li = LayoutInflater.from(ShareDailyVideoDetailAvtivity.this);
        View dialogView = li.inflate(R.layout.prompts, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShareDailyVideoDetailAvtivity.this);
        alertDialogBuilder.setView(dialogView);

        final EditText editText = (EditText) dialogView
                .findViewById(R.id.editTextDialogUserInput);

        alertDialogBuilder
                .setTitle("Create New Playlist")
                .setCancelable(false)
                .setPositiveButton("CREATE", new CreatePlaylistClickListener(ShareDailyVideoDetailAvtivity.this, editText));
        alertDialogBuilder.setNegativeButton("CANCEL", new PlaylistCreateCancelListener(this));
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window size is set between create and show.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.show();

    }

    public void showPlaylistPicker(){

        // With no playlists in playLists (size 0), the picker is skipped and the user goes
        // straight to the create dialog.
        if(playLists.size() > 0) {
            AlertDialog.Builder alertpl = new AlertDialog.Builder(this);
            alertpl.setTitle("Select Playlist");
            alertpl.setPositiveButton("Create New Playlist", new CreatePlaylistOptionListener(ShareDailyVideoDetailAvtivity.this));
            alertpl.setNegativeButton("Cancel", new PickerCancelListener(this));
            // Tapping a row goes to PlaylistSelectListener2, and "Create New Playlist" opens the
            // creation flow through CreatePlaylistOptionListener.
            alertpl.setAdapter(playlistAdapter, new PlaylistSelectListener2(ShareDailyVideoDetailAvtivity.this));
            AlertDialog alertDialog = alertpl.create();
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.show();
        } else {
            showCreatePlaylistDialog();
        }
    }

    /**
     * Looks up the HomeList rows for Constants.currentUserId and hands the status on to the callback unchanged.
     */
    public void queryHomeLists(String status){

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        dataQuery.setWhereClause(whereClause);
        Backendless.Data.of(HomeList.class).find(dataQuery, new VideoPostCallback(ShareDailyVideoDetailAvtivity.this, status));

    }

    /**
     * Builds one post from the video details held in AppState plus the message, wraps it in a new
     * HomeList and saves it. The type is fixed to "Dailymotion", and the owner is
     * Constants.currentUserId, the same id the queries filter on.
     */
    public void saveHomePost(final String msg){

        homeListData = new HomeListData();
        homeListData.setVideotitle(AppState.videoTitle);
        homeListData.setType("Dailymotion");
        // The post's userid comes from AppState.userId, while its owner comes from
        // Constants.currentUserId.
        homeListData.setUserid(AppState.userId);
        homeListData.setStatus(msg);
        homeListData.setVideoid(AppState.videoId);
        homeListData.setThumburl(AppState.thumbUrl);
        homeListData.setVduration(AppState.videoDuration);
        homeListData.setChannelname(AppState.channelName);
        homeListData.setChannelid(AppState.channelId);
        homeListData.setOwnerId(Constants.currentUserId);
        // The post stores the AppState.currentUser object itself as its data owner.
        homeListData.setDataowner(AppState.currentUser);

        homeList = new HomeList();
        homeList.addItem(homeListData);
        homeList.setUid(AppState.uid);
        homeList.setPname(Constants.currentUserId);

        // The save is asynchronous, and HomeListEmptyCallback receives its outcome.
        Backendless.Data.of(HomeList.class).save(homeList, new HomeListEmptyCallback(ShareDailyVideoDetailAvtivity.this));

    }

    /**
     * Queries the HomeList rows owned by Constants.currentUserId and passes msg to
     * HomeListFindCallback.
     */
    public void checkHomeListExists(final String msg){

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        dataQuery.setWhereClause(whereClause);
        // This one-element array is a mutable slot shared with the callback. A new one is made on
        // each call, and nothing here reads it after find returns.
        final HomeList[] homeList = new HomeList[1];

        Backendless.Data.of(HomeList.class).find(dataQuery, new HomeListFindCallback(ShareDailyVideoDetailAvtivity.this, homeList, msg));

    }

    /**
     * Builds a FavList from currentVideoId and the AppState video details, with an empty
     * description and playlist id, and passes it to FavouriteStore.addFavourite.
     */
    public void addToFavourites(){

        favList = new FavList();
        favList.settitle(AppState.videoTitle);
        favList.setDesc("");
        favList.setType("Dailymotion");
        favList.setvideoaddress(currentVideoId);
        favList.setThumb(AppState.thumbUrl);
        favList.setchannelId(AppState.channelId);
        favList.setchannelTitledata(AppState.channelName);
        favList.setplaylistid("");
        favList.setpublishedAt(AppState.publishedAt);
        favList.setVideoid(currentVideoId);
        favouriteManager = new FavouriteStore();
        favouriteManager.addFavourite(getApplicationContext(), favList);
        // When the store's isFavourite flag is set after the add, a long snackbar offers removal,
        // and YES goes to RemoveFavouriteClickListener.
        if (favouriteManager.isFavourite) {

            Snackbar snackbar = Snackbar
                    .make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG)
                    .setAction("YES", new RemoveFavouriteClickListener(ShareDailyVideoDetailAvtivity.this));
            snackbar.setActionTextColor(Color.RED);
            // Looks up the snackbar's message view by id so its text can be coloured yellow.
            TextView textView = (TextView) snackbar.getView()
                    .findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();

        }
    }

    /**
     * The dialog cannot be cancelled. POST hands the EditText to NameInputConfirmListener, which
     * reads the message, and CANCEL goes to CancelDialogListener2.
     */
    public void showPostDialog() {

        LayoutInflater li = LayoutInflater.from(ShareDailyVideoDetailAvtivity.this);
        View dialogView = li.inflate(R.layout.add_home_post, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShareDailyVideoDetailAvtivity.this);
        alertDialogBuilder.setView(dialogView);

        final EditText editText = (EditText) dialogView
                .findViewById(R.id.editTextDialogUserInput);

        alertDialogBuilder
                .setTitle("Say Something About Video")
                .setCancelable(false)
                .setPositiveButton("POST", new NameInputConfirmListener(ShareDailyVideoDetailAvtivity.this, editText));
        alertDialogBuilder.setNegativeButton("CANCEL", new CancelDialogListener2(this));

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.show();

    }

}
