/*
 * Shows a user profile opened from an https link whose query carries the user id ("ids") and an
 * image URL. onCreate reads the signed-in id from SharedPreference, publishes the target id to
 * AppState, and starts an asynchronous fetch of the target user with its "following" relation. The
 * follow button's label picks the action: "UnFollow" asks for confirmation in a dialog, and any
 * other label rebuilds the current user's following list from AppState.currentUser and sends an
 * update. AppState.currentUser must be set before the button is pressed. loadFollowData fires two
 * independent queries whose callbacks may return in either order.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;
import com.quadera.hot.videos.mate.Adapter.UserProfilePagerAdapter;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener
 {

    ImageView profileImage;
    TextView usernameView;
    TextView sexView;
    TextView mailView;
    public TextView postCountView;
    public TextView followersCountView;
    public TextView followingCountView;
    Button followButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public UserProfilePagerAdapter adapter;
    final SharedPreference sharedPreference = new SharedPreference();
    public String targetUserId;
    /**
     * True only when SharedPreference holds a stored user id.
     */
    public boolean isSignedIn =false;
    public String currentUserId;
    public String unusedText;
    public String imageUrl;
    /**
     * Replaced with a new list on every follow click and then filled from AppState.currentUser.
     */
    List<BackendlessUser> followingUsers = new ArrayList<BackendlessUser>();

    BackendlessUser currentUser = new BackendlessUser();
    private List<BackendlessUser> followerUsers = new ArrayList<BackendlessUser>();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_userdetail);
        // The URL is set before initApp, and setup happens here because a link can open this
        // screen directly.
        Backendless.setUrl( "https://api.backendless.com" );
        Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ShareSplashClickListener(this));

        profileImage = (ImageView)findViewById(R.id.user_profileimage);
        usernameView = (TextView)findViewById(R.id.user_username);
        sexView = (TextView)findViewById(R.id.user_sex);
        mailView = (TextView)findViewById(R.id.user_mail);
        followButton = (Button)findViewById(R.id.btn_follow);
        postCountView = (TextView)findViewById(R.id.text_totalpost);
        followersCountView = (TextView)findViewById(R.id.text_totalfollowers);
        followingCountView = (TextView)findViewById(R.id.tv_following);

            String action = getIntent().getAction();

            // With any other action or scheme, only the view references above are bound and no
            // data is loaded.
            if( Intent.ACTION_VIEW.equals(action) && getIntent().getScheme().equals("https") ) {

                Uri data = getIntent().getData();

                currentUserId = sharedPreference.loadUserId(ShareActivity.this);
                if(currentUserId != null) {
                    isSignedIn = true;
                } else {
                    isSignedIn = false;
                }

                // "ids" holds the profile owner's id, and it drives the fetch below, the follow
                // toggle and the profile query.
                targetUserId = data.getQueryParameter("ids");
                imageUrl = data.getQueryParameter("image");
                AppState.selectedUserId = targetUserId;

                // Names the relation that findById loads along with the user, so the callback gets
                // the target's following list too.
                List<String> relations = new ArrayList<String>();
                    relations.add( "following" );

                Backendless.Data.of( BackendlessUser.class ).findById( targetUserId, relations, new ShareUserCallback(ShareActivity.this, toolbar));

                        profileImage.setOnClickListener( new ImageviewClickListener(ShareActivity.this));

                tabLayout = ( TabLayout )findViewById( R.id.user_tablayout);
                viewPager = ( ViewPager )findViewById( R.id.user_viewpager);

                followButton.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View v) {

        Button currentButton = (Button)v;
        CharSequence currentText = currentButton.getText();

        // The else branch sets this same label, so a second click on the button takes the dialog
        // path.
        if(currentText.equals("UnFollow")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(ShareActivity.this);

            // create alert dialog
            final AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("Unfollow");
            alertDialog.setMessage("Unfollow "+usernameView.getText().toString()+"?");
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new DismissDialogListener3(this));

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",new FollowDialogListener(this));

            alertDialog.show();


        } else {

            // The label changes before the update result arrives.
            followButton.setText("UnFollow");

            followingUsers = new ArrayList<BackendlessUser>();
            // appendTarget stays 1 when the current user follows no one, so the target is appended. With
            // following [A, B], target C gives [A, B, C]; target B gives [A].
            int appendTarget = 1;
            BackendlessUser[] followedUsers = (BackendlessUser[])AppState.currentUser.getProperty("following");
            if(followedUsers != null){
                appendTarget = 1;
                for (int i = 0; i < followedUsers.length; i++) {
                    // Each entry is a new BackendlessUser that holds only objectId, so the update
                    // carries references and not full copies of the followed users.
                    BackendlessUser followedUser = new BackendlessUser();
                    followedUser.setProperty("objectId", followedUsers[i].getObjectId().toString());
                    // A target already in the list is left out of it, and appendTarget = 0 stops it from
                    // being appended below.
                    if(followedUser.getObjectId().equals(targetUserId)){
                        Log.e("iddddddddddddddddddd", followedUser.getObjectId().toString());
                        appendTarget = 0;
                    } else {
                        followingUsers.add(followedUser);
                    }
                }
            }
        if(appendTarget != 0) {
            Log.e("AVVVVVVVVVV", "EEEEEEEEEE");
            BackendlessUser user = new BackendlessUser();
            user.setProperty("objectId", targetUserId);
            followingUsers.add(user);
        }

        // The update payload holds only the current user's objectId and the rebuilt following
        // list.
        BackendlessUser user = new BackendlessUser();
            user.setProperty("objectId", AppState.currentUser.getObjectId());
        user.setProperty("following", followingUsers);
        Backendless.UserService.update(user, new CurrentUserLoadCallback(ShareActivity.this));

        }
    }

    /**
     * The first query filters on currentUserId and hands its results to FollowStatusCallback. The
     * second filters on targetUserId, loads the "following" relation, and hands its results to
     * UserProfileCallback.
     */
    public void loadFollowData(){

            // find the users whose following relation contains the current user
            String whereClause = "Users[following].objectId ='" + currentUserId + "'";
            BackendlessDataQuery dataQuery = new BackendlessDataQuery();
            dataQuery.setWhereClause(whereClause);
            Backendless.Persistence.of(BackendlessUser.class).find(
                    dataQuery, new FollowStatusCallback(ShareActivity.this)
            );

        BackendlessDataQuery profileQuery = new BackendlessDataQuery();
        // the id comes from the opened link, so quotes in it are escaped
        String profileWhereClause = "ownerId = '" + String.valueOf(targetUserId).replace("'", "''") + "'";
        QueryOptions profileQueryOptions = new QueryOptions();
        profileQueryOptions.addRelated("following");
        profileQuery.setQueryOptions(profileQueryOptions);
        profileQuery.setWhereClause(profileWhereClause);
        Backendless.Data.of(BackendlessUser.class).find(profileQuery, new UserProfileCallback(ShareActivity.this));

    }

    /**
     * Moves the pager to the selected tab's position. Unselect and reselect do nothing.
     */
    class TabSyncListener implements TabLayout.OnTabSelectedListener
    {
        TabSyncListener()
        {}

        @Override
        public void onTabSelected( TabLayout.Tab tab )
        {
            viewPager.setCurrentItem( tab.getPosition() );
        }

        @Override
        public void onTabUnselected( TabLayout.Tab tab )
        {
        }

        @Override
        public void onTabReselected( TabLayout.Tab tab )
        {
        }
    }
}
