/*
 * Plays a video opened from a shared https link and offers actions on it. onCreate reads the
 * video's id, title, duration, thumbnail, channel and type from the link's query parameters and
 * copies the id into AppState.videoId. It then starts the embedded YouTube player, queries the
 * current user's playlists, wires the floating action menu and builds the INFO/RELATED pager.
 * Playback starts in onInitializationSuccess; a recoverable player failure goes through an error
 * dialog whose result re-runs initialization in onActivityResult. The dialog and save methods
 * below read the fields that onCreate fills, so they depend on onCreate having taken the
 * ACTION_VIEW https path.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Adapter.VideoDetailPagerAdapter;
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
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class ShareVideoDetailActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code given to the player's error dialog; onActivityResult matches it to retry player
     * initialization.
     */
    private static final int REQUEST_RECOVER = 1;
    /**
     * Filled from the link's "videoid" parameter; it is used for playback and the favourite
     * record, and mirrored into AppState.videoId.
     */
    public String videoId;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Read from SharedPreference in onCreate; a non-null value is what sets loggedIn to true.
     */
    public String userId;
    public FavList favVideo;
    PlayList playList;
    PlayListData playListData;
    PlayList selectedPlaylist;
    HomeListData homeListData;
    HomeList homeList;
    /**
     * Rows use the playlist_select layout; the adapter starts empty and is the data source of the
     * select-playlist dialog.
     */
    ArrayAdapter<String> playlistAdapter;
    BackendlessDataQuery playlistQuery;
    private Animation fabOpenAnim;
    private Animation fabCloseAnim;
    private Animation fabRotateForwardAnim;
    private Animation fabRotateBackwardAnim;
    String channelId;
    String videoTitle;
    String channelName;
    String thumbUrl;
    private String publishedAt;
    private String playlistId;
    private String description;
    String videoType;
    String duration;
    private YouTubePlayerView youTubePlayerView;
    private CoordinatorLayout coordinatorLayout;
    final SharedPreference prefs = new SharedPreference();
    public boolean loggedIn = false;
    /**
     * showSelectPlaylistDialog checks this list's size to choose between the picker and the create
     * dialog; nothing in this class adds to it.
     */
    List<PlayList> playlists = new ArrayList<>();
    private Boolean fabVisible = false;
    boolean isPlaylistSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_demo);


        Backendless.setUrl("https://api.backendless.com");
        // Backendless has to be initialized before the Data.find call further down in onCreate is
        // issued.
        Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);
        Intent intent = getIntent();
        // Only shared https links to a video are handled here
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Only the https scheme is handled; any other view intent leaves the layout on screen
            // with no player, menu listeners or tabs set up.
            if (intent.getScheme().equals("https")) {
                Uri data = intent.getData();
                prefs.loadLogintype(this);
                userId = prefs.loadUserId(this);
                if (userId != null) {
                    loggedIn = true;
                } else {
                    loggedIn = false;
                }

                // Parameter names are matched exactly as written ("videoid", "VideoTitle",
                // "videoduration" and so on); a parameter absent from the link gives null for that
                // field.
                videoId = data.getQueryParameter("videoid");

                AppState.videoId = videoId ;
                videoTitle = data.getQueryParameter("VideoTitle");
                // description and publishedAt become empty strings and playlistId the fixed text
                // "sample", because none of them are read from the link; all three end up in the
                // favourite record built in addFavourite.
                description = "";
                duration = data.getQueryParameter("videoduration");
                playlistId = "sample";
                thumbUrl = data.getQueryParameter("thumburl");
                channelName = data.getQueryParameter("channelname");
                channelId = data.getQueryParameter("channelid");
                publishedAt = "";
                videoType = data.getQueryParameter("videotype");


                // The player is a framework fragment, so it is found through getFragmentManager
                // rather than the support manager that the pager uses.
                YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
                // Initialization is asynchronous; the result comes back through
                // onInitializationSuccess or onInitializationFailure on this activity.
                youTubePlayerFragment.initialize(Constants.YOUTUBE_API_KEY, this);

                coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
                final FrameLayout frame = (FrameLayout) findViewById(R.id.frame_layout);
                // The frame starts hidden; it is handed, together with the menu, to the menu's
                // update listener.
                frame.setVisibility(View.GONE);
                final FloatingActionsMenu fabMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);
                fabMenu.setOnFloatingActionsMenuUpdateListener(new FabMenuUpdateListener(this, frame, fabMenu));

                playlistAdapter = new ArrayAdapter<>(ShareVideoDetailActivity.this, R.layout.playlist_select);

                playlistQuery = new BackendlessDataQuery();

                // Selects only rows whose ownerId equals Constants.currentUserId; findHomeList and
                // checkHomeListExists use the same filter.
                String whereClause = "ownerId = '" + Constants.currentUserId + "'";
                playlistQuery.setWhereClause(whereClause);

                // The find runs asynchronously and its result goes to PlaylistFindCallback2, which
                // receives this activity.
                Backendless.Data.of(PlayList.class).find(playlistQuery, new PlaylistFindCallback2(this));

                final FloatingActionButton fab1 = (FloatingActionButton) findViewById(R.id.fab1);
                FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab2);
                FloatingActionButton fab3 = (FloatingActionButton) findViewById(R.id.fab3);
                fab1.setOnClickListener(new FabMenuToggleListener(this, fabMenu));


                fab2.setOnClickListener(new FabShareListener(this));

                fab3.setOnClickListener(new FabPostListener(this));

                //Tabs start


                tabLayout = (TabLayout) findViewById(R.id.tablayout);
                viewPager = (ViewPager) findViewById(R.id.viewpager);

                // Two tabs are added before the adapter is built, because the adapter is given
                // getTabCount(), which is 2 here.
                tabLayout.addTab(tabLayout.newTab().setText("INFO"));
                tabLayout.addTab(tabLayout.newTab().setText("RELATED"));


                VideoDetailPagerAdapter adapter = new VideoDetailPagerAdapter
                        (getSupportFragmentManager(), tabLayout.getTabCount());
                viewPager.setAdapter(adapter);
                // Page swipes select the matching tab, and ShareTabListener moves the pager when a
                // tab is chosen, so tabs and pages stay in sync both ways.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                tabLayout.setOnTabSelectedListener(new ShareTabListener());


            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A detail screen opened on top wrote its own video to AppState.videoId; the save paths
        // and the pager's fragments read this screen's again.
        AppState.videoId = videoId;
    }

    /**
     * Sends message as plain text through a chooser, with a subject built from the app_name
     * string.
     */
    public void shareVideo(String message) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, message);
            share.putExtra(Intent.EXTRA_SUBJECT, "Video from " + getString(R.string.app_name)  + " App");
            // Any exception from building or starting the chooser is swallowed, so a failed share
            // leaves the screen as it was.
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors show the library's dialog under REQUEST_RECOVER; any other error
        // shows a long toast built from the error_player format string and the error's text.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, REQUEST_RECOVER).show();
        } else {
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

        // When wasRestored is true the player has restored its earlier state, so loading the video
        // again would restart it from the beginning.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Retries initialization on the same fragment whatever resultCode the recovery dialog
        // returned.
        if (requestCode == REQUEST_RECOVER) {
            getYouTubeProvider().initialize(Constants.YOUTUBE_API_KEY, this);
        }
    }

    private YouTubePlayer.Provider getYouTubeProvider() {
        return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);

    }

    /**
     * Asks for a new playlist name; the dialog's text field is handed to
     * CreatePlaylistConfirmListener, and because the dialog is not cancelable, only CREATE or
     * CANCEL closes it.
     */
    public void showCreatePlaylistDialog() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View mView = layoutInflaterAndroid.inflate(R.layout.prompts, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(mView);
        final EditText userInputDialogEditText = (EditText) mView.findViewById(R.id.editTextDialogUserInput);
        alertDialogBuilderUserInput
                .setCancelable(false)

                .setTitle("Create New Playlist")
                .setPositiveButton("CREATE", new CreatePlaylistConfirmListener(this, userInputDialogEditText));
        alertDialogBuilderUserInput.setNegativeButton(
                "CANCEL", new CreatePlaylistCancelListener(this));


        final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        // Here we are fetching the window of created dialog using getWindow method and setting the layout width height.
        alertDialogAndroid.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //here we are finally showing the alert dialog after successfully running all the above code
        alertDialogAndroid.show();
    }

//Select Playlist

    public void showSelectPlaylistDialog() {
        // With no playlists there is nothing to pick, so the create dialog opens directly instead
        // of an empty list.
        if (playlists.size() > 0) {

            AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
            builderSingle.setTitle("Select Playlist");
            builderSingle.setPositiveButton("Create New Playlist",  new CreatePlaylistOptionListener2(this));

            builderSingle.setNegativeButton("Cancel", new SelectPlaylistCancelListener(this));

            // Tapping a row is handled by PlaylistSelectListener3; the positive button offers to
            // create a new playlist instead.
            builderSingle.setAdapter(playlistAdapter, new PlaylistSelectListener3(this));

            final AlertDialog alertDialogAndroid = builderSingle.create();
            // Here we are fetching the window of created dialog using getWindow method and setting the layout width height.
            alertDialogAndroid.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //here we are finally showing the alert dialog after successfully running all the above code
            alertDialogAndroid.show();
        } else {
            showCreatePlaylistDialog();
        }
    }


//Select Playlist end

    public void onPlaylistsLoaded() {
    }

    /**
     * Queries HomeList rows owned by the current user and passes status on to
     * HomeListFindCallback2 together with this activity.
     */
    public void findHomeList(final String status) {

        final BackendlessDataQuery query = new BackendlessDataQuery();

        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        query.setWhereClause(whereClause);


        Backendless.Data.of(HomeList.class).find(query, new HomeListFindCallback2(this, status));

    }

    //    Save home List
    public void saveHomeList(String status) {

        // Builds a single entry from this screen's fields and from AppState, wraps it in a new
        // HomeList and saves that list asynchronously.
        homeListData = new HomeListData();
        homeListData.setVideotitle(videoTitle);
        homeListData.setType("Youtube");
        homeListData.setStatus(status);
        homeListData.setUserid(AppState.userId);
        // The id comes from AppState.videoId rather than the videoId field; onResume resets it to
        // this screen's video so the two agree.
        homeListData.setVideoid(AppState.videoId);
        homeListData.setThumburl(thumbUrl);
        homeListData.setVduration(duration);
        homeListData.setChannelname(channelName);
        homeListData.setChannelid(channelId);
        homeListData.setDataowner(AppState.currentUser);
        homeListData.setOwnerId(Constants.currentUserId);


        homeList = new HomeList();
        homeList.addItem(homeListData);
        homeList.setUid(AppState.currentUid);
        homeList.setPname(Constants.currentUserId);

        Backendless.Data.of(HomeList.class).save(homeList, new HomeListSaveCallback4(this));

    }

    public void checkHomeListExists(String status) {

        BackendlessDataQuery query = new BackendlessDataQuery();

        String whereClause = "ownerId = '" + Constants.currentUserId + "'";

        query.setWhereClause(whereClause);


        // A one-element array, its slot starting null, is handed to HomeListExistsCallback along
        // with status.
        HomeList[] homeLists = new HomeList[1];

        Backendless.Data.of(HomeList.class).find(query, new HomeListExistsCallback(this,  homeLists, status));
    }

//    Save home List end

    // add favourite
    public void addFavourite() {
        // Builds a FavList from the fields filled in onCreate and passes it to
        // FavouriteStore.addFavourite with the application context.
        FavouriteStore favStore = new FavouriteStore();
        favVideo = new FavList();
        favVideo.settitle(videoTitle);
        favVideo.setDesc(description);
        favVideo.setType("Youtube");
        favVideo.setvideoaddress(videoId);
        favVideo.setThumb(thumbUrl);
        favVideo.setchannelId(channelId);
        favVideo.setchannelTitledata(channelName);
        favVideo.setplaylistid(playlistId);
        favVideo.setpublishedAt(publishedAt);
        favVideo.setVideoid(videoId);

        favStore.addFavourite(getApplicationContext(), favVideo);
        // isFavourite is read after the add call; when it is true, a long snackbar asks whether to
        // remove the video, and its YES action goes to FavRemoveSnackListener with the same store.
        if (favStore.isFavourite) {
            Snackbar snackbar = Snackbar
                    .make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG)
                    .setAction("YES", new FavRemoveSnackListener(this, favStore));
            snackbar.setActionTextColor(Color.RED);

// Changing message text color
            View sbView = snackbar.getView();
            // snackbar_text is the design library's id of the snackbar's message view, used here
            // to recolour the message text.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }

    }

    /**
     * Asks for a text to post about the video, using the add_home_post layout; its text field is
     * handed to PostConfirmListener, and the dialog is not cancelable.
     */
    public void showPostDialog() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View mView = layoutInflaterAndroid.inflate(R.layout.add_home_post, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setTitle("Say Something About Video");

        alertDialogBuilderUserInput.setView(mView);
        final EditText userInputDialogEditText = (EditText) mView.findViewById(R.id.editTextDialogUserInput);

        alertDialogBuilderUserInput
                .setCancelable(false)

                .setPositiveButton("POST", new PostConfirmListener(this, userInputDialogEditText));
        alertDialogBuilderUserInput.setNegativeButton(
                "CANCEL", new PostCancelListener(this));


        final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        // Here we are fetching the window of created dialog using getWindow method and setting the layout width height.
        alertDialogAndroid.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //here we are finally showing the alert dialog after successfully running all the above code
        alertDialogAndroid.show();
    }

    @Override
    public void onBackPressed() {

        // Back opens SplashActivity instead of the default behaviour; super is not called, so this
        // activity is not finished and stays in the task below the new screen.
        startActivity(new Intent(ShareVideoDetailActivity.this, SplashActivity.class));

    }

//tab listener

    class ShareTabListener implements TabLayout.OnTabSelectedListener {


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
    }

}
