/*
 * Plays one Dailymotion video, identified by intent extras, in a web video view. A floating
 * actions menu offers adding to a playlist, sharing and marking as favourite, and a pager shows
 * INFO and RELATED tabs. The video id, owner and title live in static fields, and the id is also
 * copied to AppState.currentVideoId. Backendless queries filter by Constants.currentUserId and
 * deliver results to callback objects that are handed this activity. Favourites and home posts are
 * built from values already held in AppState. Pause, resume and back press are forwarded to the
 * video view.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.DMWebVideoView;
import com.quadera.hot.videos.mate.Adapter.DailyDetailPagerAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class DailyVideoDetailAvtivity extends AppCompatActivity {

	private DMWebVideoView videoView;

	/**
	 * These fields are static, so they are shared by every instance, and each newly created detail
	 * screen overwrites them.
	 */
	public static String videoId, ownerId, videoTitle;

	PlayList playList;
	PlayListData playListData;
	HomeListData homeListData;
	HomeList homeList;
	public FavList favList;
	public FavouriteStore favoriteHelper;

	/**
	 * The list starts empty. showPlaylistPicker opens the create-playlist dialog instead of the
	 * picker while the list is still empty.
	 */
	List<PlayList> playLists = new ArrayList<>();
	public ViewPager pager;
	private CoordinatorLayout coordinatorLayout;
	private Animation fadeIn, fadeOut, rotateForward, rotateBackward;
	private Boolean isFavourite = false;
	boolean hasPendingChange = false;
	ArrayAdapter<String> playlistAdapter;
	public TabLayout detailTabLayout;
	public ViewPager detailViewPager;
	BackendlessDataQuery playlistQuery;
	public DailyDetailPagerAdapter detailAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_detail);
		videoId = getIntent().getExtras().getString("videoid");
		AppState.currentVideoId = videoId;
		ownerId = getIntent().getExtras().getString("Ownerid");
		videoTitle = getIntent().getExtras().getString("videotitle");

		videoView = (DMWebVideoView) findViewById(R.id.dmWebVideoView);
		videoView.setVideoId(videoId);
		videoView.setAutoPlay(true);

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
		final FrameLayout fabMask = (FrameLayout) findViewById(R.id.frame_layout);
		final FloatingActionsMenu fabMenu = (FloatingActionsMenu) findViewById(R.id.fab_menu);
		// When the menu expands, the mask shows a darkened foreground (alpha 220 on the 0–255
		// scale) and becomes clickable so it absorbs touches on the content beneath. Collapsing
		// sets alpha to 0, hides the mask and makes it non-clickable again, so touches reach the
		// screen.
		fabMenu.setOnFloatingActionsMenuUpdateListener(
				new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
					@Override
					public void onMenuExpanded() {
						fabMask.getForeground().setAlpha(220);
						fabMask.setVisibility(View.VISIBLE);
						fabMask.setClickable(true);
					}

					@Override
					public void onMenuCollapsed() {
						fabMask.getForeground().setAlpha(0);
						fabMask.setVisibility(View.GONE);
						fabMask.setClickable(false);
					}
				});
		// The adapter is created empty. The picker dialog lists whatever entries it holds at the
		// moment it is shown.
		playlistAdapter = new ArrayAdapter<>(this, R.layout.playlist_select);
		playlistQuery = new BackendlessDataQuery();
		// The clause selects rows owned by the current user. For example, a user id of abc gives
		// ownerId = 'abc'.
		String whereClause = "ownerId = '" + Constants.currentUserId + "'";
		playlistQuery.setWhereClause(whereClause);
		// The playlist load is asynchronous and starts in onCreate, before any FAB can be tapped.
		// Its result goes to DailyPlaylistLoadCallback together with this activity.
		Backendless.Data.of(PlayList.class).find(playlistQuery, new DailyPlaylistLoadCallback(this));
		FloatingActionButton playlistFab = (FloatingActionButton) findViewById(R.id.fab1);
		FloatingActionButton shareFab = (FloatingActionButton) findViewById(R.id.fab2);
		FloatingActionButton favouriteFab = (FloatingActionButton) findViewById(R.id.fab3);
		playlistFab.setOnClickListener(new DailyFabToggleListener(this, fabMenu));
		shareFab.setOnClickListener(new DailyShareDialogListener(this, fabMenu));
		favouriteFab.setOnClickListener(new DailyAddFavouriteListener(this));

		detailTabLayout = (TabLayout) findViewById(R.id.tablayout_detail);
		detailViewPager = (ViewPager) findViewById(R.id.viewpager_detail);
		detailTabLayout.addTab(detailTabLayout.newTab().setText("INFO"));
		detailTabLayout.addTab(detailTabLayout.newTab().setText("RELATED"));

		// The tab count is 2 here, so the adapter is built for the INFO and RELATED pages at
		// positions 0 and 1.
		detailAdapter = new DailyDetailPagerAdapter(getSupportFragmentManager(), detailTabLayout.getTabCount());
		detailViewPager.setAdapter(detailAdapter);
		detailViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(detailTabLayout));
		detailTabLayout.setOnTabSelectedListener(new DetailTabSelectedListener());
	}

	/**
	 * Sends shareData as plain text through a chooser, with a subject built from the app name. Any
	 * exception from building the intent or starting the chooser is caught and dropped, so the
	 * screen stays as it was.
	 */
	public void shareVideo(String shareData) {
		try {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareData);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Video from " + getString(R.string.app_name) + " App");
			startActivity(Intent.createChooser(sharingIntent, "Share Image"));
		} catch (Exception e) {
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Every menu item, including Up, closes the activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so whether the screen closes depends on
		// handleBackPress.
		videoView.handleBackPress(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are forwarded to the video view only on API level 11 and above.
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
	 * setCancelable(false) means only the CREATE or CANCEL buttons can close this dialog. The
	 * entered name goes to CreatePlaylistDialogListener through the EditText reference.
	 */
	public void showCreatePlaylistDialog() {
		LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
		View mView = layoutInflaterAndroid.inflate(R.layout.prompts, null);
		AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
		alertDialogBuilderUserInput.setView(mView);


		final EditText userInputDialogEditText = (EditText) mView.findViewById(R.id.editTextDialogUserInput);
		alertDialogBuilderUserInput.setTitle("Create New Playlist").setCancelable(false).setPositiveButton("CREATE", new CreatePlaylistDialogListener(this, userInputDialogEditText)).setNegativeButton("CANCEL", new DismissDialogListener(this));
		AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
		// The window size is set after create() and before show(), so the dialog wraps its
		// content.
		alertDialogAndroid.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		alertDialogAndroid.show();
	}

	/**
	 * With at least one playlist loaded, a list picker is shown with a "Create New Playlist"
	 * escape. With zero playlists, it goes straight to showCreatePlaylistDialog.
	 */
	public void showPlaylistPicker() {
		if (playLists.size() > 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Select Playlist");
			builder.setPositiveButton("Create New Playlist", new DismissAndCreatePlaylistListener(this));
			builder.setNegativeButton("Cancel", new CancelDialogListener(this));
			builder.setAdapter(playlistAdapter, new PlayListPickDailyListener(this));
			AlertDialog dialog = builder.create();
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.show();
		} else {
			showCreatePlaylistDialog();
		}
	}

	/**
	 * Looks up the current user's HomeList rows and hands the status text to PostVideoCallback
	 * with the query result.
	 */
	public void loadHomeList(String status) {
		BackendlessDataQuery query = new BackendlessDataQuery();
		String whereClause = "ownerId = '" + Constants.currentUserId + "'";
		query.setWhereClause(whereClause);
		Backendless.Data.of(HomeList.class).find(query, new PostVideoCallback(this, status));
	}

	/**
	 * Builds a single post entry tagged "Dailymotion" from AppState values and the current user
	 * id. The entry is wrapped in a new HomeList carrying AppState.uid, and the list is saved
	 * asynchronously.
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
		Backendless.Data.of(HomeList.class).save(homeList, new DailyHomeListCallback(this));
	}

	public void findHomeList(String status) {
		BackendlessDataQuery query = new BackendlessDataQuery();
		String whereClause = "ownerId = '" + Constants.currentUserId + "'";
		query.setWhereClause(whereClause);
		// A one-slot array is passed to the callback with the status, giving it a mutable holder
		// it can fill.
		final HomeList[] homeLists = new HomeList[1];
		Backendless.Data.of(HomeList.class).find(query, new OwnedHomeListSaveCallback(this, homeLists, status));
	}

	/**
	 * Builds a favourite record from AppState values plus this screen's videoId, leaving the
	 * description and playlist id as empty strings, then passes it to FavouriteStore.addFavourite.
	 */
	public void addToFavourites() {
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
		favList.setVideoid(AppState.favouriteVideoId);
		favoriteHelper = new FavouriteStore();
		favoriteHelper.addFavourite(this.getApplicationContext(), favList);
		// isFavourite is read after addFavourite has run. When it is true, a snackbar offers
		// removal through DailyRemoveFavouriteListener. Otherwise, an interstitial ad starts
		// loading and DailyAdListener is attached to it.
		if (favoriteHelper.isFavourite) {
			Snackbar snackbar = Snackbar
					.make(coordinatorLayout, "Remove from Favourite Videos?", Snackbar.LENGTH_LONG).setAction("YES", new DailyRemoveFavouriteListener(this));
			snackbar.setActionTextColor(Color.RED);
			View sbView = snackbar.getView();
			TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
			textView.setTextColor(Color.YELLOW);
			snackbar.show();
		} else {
			final InterstitialAd interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
			AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new DailyAdListener(this, interstitialAd));
		}
	}

	/**
	 * Shows a non-cancelable prompt. Its POST button passes the EditText to
	 * DailyPlaylistNameListener, and its CANCEL button goes to DailyDismissListener.
	 */
	public void showPostDialog() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.add_home_post, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Say Something About Video");
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
		alertDialogBuilder.setCancelable(false).setPositiveButton("POST", new DailyPlaylistNameListener(this, userInput)).setNegativeButton("CANCEL", new DailyDismissListener(this));
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		alertDialog.show();
	}

	/**
	 * Keeps detailViewPager on the selected tab's position. This is the reverse of the page-change
	 * listener attached in onCreate.
	 */
	class DetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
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
	};
}
