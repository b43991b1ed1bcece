/*
 * Shows another user's profile and lets the current user follow or unfollow them. onCreate reads
 * the extras User_id, User_name, User_image, Device_id and status, plus senderid when the
 * notification extra is "true", and publishes the id as AppState.selectedUserId. loadFollowState
 * sets up the follow button from the current user's "following" property and then fetches the
 * viewed user with its own following relation for UserTabsCallback. Tapping the button either asks
 * for unfollow confirmation or rewrites the current user's following list through
 * UserService.update. AppState.currentUser must already be set before this screen starts.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.messaging.DeliveryOptions;
import com.backendless.messaging.PublishOptions;
import com.backendless.messaging.PushPolicyEnum;
import com.backendless.persistence.BackendlessDataQuery;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.StatusMessages;
import com.quadera.hot.videos.mate.Adapter.UserProfilePagerAdapter;
import com.quadera.hot.videos.mate.Data.Friendmodel;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends AppCompatActivity implements View.OnClickListener {



    public TabLayout tabLayout;
    public ViewPager viewPager;
    public UserProfilePagerAdapter pagerAdapter;
    public TextView usernameText;
    public TextView sexText;
    public TextView mailText;
    public TextView followersText;
    public TextView followingText;
    public String userId;
    public String userName;
    public String userImage;
    public String deviceId;
    public String status;
    public TextView totalPostText;
    String notification;
    String senderId;
    List<BackendlessUser> followingList = new ArrayList<>();
    BackendlessUser currentUser = new BackendlessUser();
    ImageView profileImage;
    Button followButton, editButton;
    boolean isFollowEnabled = true;
    /**
     * checkPendingRequest does nothing while this is true.
     */
    boolean isRequestPending = false;
    private List<Friendmodel> friends = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdetail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        toolbar.setNavigationOnClickListener(new UserNavListener(this));


        followingText = (TextView) findViewById(R.id.tv_following);
        profileImage = (ImageView) findViewById(R.id.user_profileimage);
        usernameText = (TextView) findViewById(R.id.user_username);
        sexText = (TextView) findViewById(R.id.user_sex);
        mailText = (TextView) findViewById(R.id.user_mail);
        followButton = (Button) findViewById(R.id.btn_follow);
        editButton = (Button) findViewById(R.id.btn_edit);
        totalPostText = (TextView) findViewById(R.id.text_totalpost);
        followersText = (TextView) findViewById(R.id.text_totalfollowers);
        // getExtras() is used without a check, so the activity must be started with extras.
        userId = getIntent().getExtras().getString("User_id");
        userName = getIntent().getExtras().getString("User_name");
        userImage = getIntent().getExtras().getString("User_image");
        deviceId = getIntent().getExtras().getString("Device_id");
        status = getIntent().getExtras().getString("status");

        notification = getIntent().getExtras().getString("notification");
        // senderid is read only when the notification extra is exactly "true"; otherwise senderId
        // stays null.
        if (notification != null) {
            if (notification.equals("true")) {
                senderId = getIntent().getExtras().getString("senderid");
            }
        }
        // Published before loadFollowState, which starts the fetch for this user.
        AppState.selectedUserId = userId;
        loadFollowState();


        TextView myToolbarTitle = (TextView) toolbar.findViewById(R.id.title_channel_fav);

        myToolbarTitle.setText(userName);
        usernameText.setText(userName);

        Log.e("GGGG", "GGGGG" + userImage);
        Log.e("GGGG", "GGGGG" + deviceId);
        Log.e("GGGG", "GGGGG" + Constants.currentUserId);
        // Glide decodes the image as a centre-cropped bitmap, caches it on disk and delivers it to
        // AvatarImageTarget, which receives this activity and the profile view.
        com.bumptech.glide.Glide.with(getApplicationContext()).load(userImage).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(new AvatarImageTarget(UserActivity.this, profileImage));


        profileImage.setOnClickListener(new ImageViewClickListener(this));

        editButton.setOnClickListener(new EditProfileClickListener(this));

        tabLayout = (TabLayout) findViewById(R.id.user_tablayout);
        viewPager = (ViewPager) findViewById(R.id.user_viewpager);

        followButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The action is chosen from the button's current label, which loadFollowState and the
        // follow branch below set; the cast relies on only the follow button using this listener.
        Button button = (Button) v;

        // Unfollow goes through a non-cancelable confirmation dialog whose Yes button is handled
        // by FollowDialogListener2.
        if (button.getText().equals("UnFollow")) {


            Log.e("aaaaaaaaaaaa", "aaaaaaaaaaaaa");

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Unfollow");
            alertDialog.setMessage("Unfollow " + userName + "?");
            alertDialog.setCancelable(false);


            alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new DismissDialogListener4(this));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                    new FollowDialogListener2(this));

            alertDialog.show();

        } else {
            // The label changes at once, before the update call's result is known.
            followButton.setText("UnFollow");


            // Rebuilds the following list from ids only; for example, following A and B while
            // viewing C gives A, B, C, but viewing B gives only A, because a match is skipped and
            // also stops the append.
            followingList = new ArrayList<>();

            Object[] followedUsers = (Object[]) AppState.currentUser.getProperty("following");
            Boolean appendTarget = true;
            if (followedUsers != null) {

                for (int i = 0; i < followedUsers.length; i++) {
                    BackendlessUser followedUser = new BackendlessUser();
                    followedUser.setProperty("objectId", ((BackendlessUser) followedUsers[i]).getObjectId().toString());
                    if (followedUser.getObjectId().equals(userId)) {
                        Log.e("iddddddddddddddddddd", followedUser.getObjectId().toString());
                        appendTarget = false;
                    } else {

                        followingList.add(followedUser);
                    }

                }
            }
            // Add the viewed user unless they were already in the list
            if (appendTarget) {
                BackendlessUser user = new BackendlessUser();
                user.setProperty("objectId", userId);
                followingList.add(user);

            }
            // The update sends a user carrying only the current user's objectId and the rebuilt
            // following list; its result goes to UserLoadCallback.
            BackendlessUser user = new BackendlessUser();
            user.setProperty("objectId", AppState.currentUser.getObjectId());
            user.setProperty("following", followingList);
            Backendless.UserService.update(user, new UserLoadCallback(this));

        }
    }


    /**
     * Loop: a followed id matching the profile shows UnFollow and stops; otherwise, when the
     * profile is the current user's own, the button is hidden and the loop stops; any other entry
     * shows Follow and the loop carries on. An empty or null following list hides the button on
     * one's own profile and shows Follow otherwise.
     */
    public void loadFollowState() {
        Object[] followedUsers = (Object[]) AppState.currentUser.getProperty("following");
        if (followedUsers != null) {
            if (followedUsers.length > 0) {
                for (int i = 0; i < followedUsers.length; i++) {
                    Log.e("TRRRRRRRRRRRee", followedUsers[i].toString());
                    BackendlessUser user = (BackendlessUser) followedUsers[i];
                    if (userId.equals(user.getObjectId())) {
                        Log.e("FFFFFFF", "FFFFFFFFf");
                        followButton.setVisibility(View.VISIBLE);
                        followButton.setText("UnFollow");

                        break;


                    } else if (Constants.currentUserId.equals(userId)) {
                        Log.e("uuuuuuuu", "uuuuuuuuuu");
                        followButton.setVisibility(View.GONE);

                        break;

                    } else {
                        followButton.setVisibility(View.VISIBLE);
                        followButton.setText("Follow");
                        Log.e("vvvvvvvvvv", "vvvvvvvvvvvvvv");
                    }

                }
            } else if (AppState.currentUser.getObjectId().equals(userId)) {
                Log.e("FFFFFFF", "FFFFFFFFf");
                followButton.setVisibility(View.GONE);
            } else {
                Log.e("gggggggggg", "ggggggggg");
                followButton.setVisibility(View.VISIBLE);
                followButton.setText("Follow");
            }
        } else if (AppState.currentUser.getObjectId().equals(userId)) {
            Log.e("FFFFFFF", "FFFFFFFFf");
            followButton.setVisibility(View.GONE);
        } else {
            Log.e("gggggggggg", "ggggggggg");
            followButton.setVisibility(View.VISIBLE);
            followButton.setText("Follow");
        }
        ArrayList<String> related = new ArrayList<String>();
        related.add("following");

        // Naming "following" as a related property asks for the fetched user to come back with
        // that relation loaded.
        Backendless.Data.of(BackendlessUser.class).findById(userId, related, new UserTabsCallback(this));

    }


    /**
     * Builds an Android notification whose ticker and body use
     * StatusMessages.FOLLOW_MESSAGE_FORMAT with the sender's name, titled with app_name.
     */
    final void sendRequestPush(String deviceid, String reqid) {
        // Now send the push with the headers and custom payload
        PublishOptions pubOptions = new PublishOptions();

        pubOptions.putHeader("android-ticker-text", String.format(StatusMessages.FOLLOW_MESSAGE_FORMAT,
                AppState.userName));
        pubOptions.putHeader("android-content-title", getResources().getString(R.string.app_name));
        pubOptions.putHeader("android-content-text", String.format(StatusMessages.FOLLOW_MESSAGE_FORMAT,
                AppState.userName));


        // prepare the delivery options object, which targets the single receiving device
        DeliveryOptions deliveryOptions = new DeliveryOptions();
        // ONLY delivers as a push notification, and the singlecast entry limits it to the one
        // device passed in.
        deliveryOptions.setPushPolicy(PushPolicyEnum.ONLY);
        deliveryOptions.addPushSinglecast(deviceid);

        // The message is one comma-joined string: sender id, sender name, profile image URL,
        // target device, reqid, and the sender's own device id, in that order.
        String userdata = Constants.currentUserId + "," + AppState.userName + "," + AppState.profileImageUrl + "," + deviceid + "," + reqid + "," + AppState.deviceId;

        Log.e("EEEEEEE" + userdata, "EEEEEEEE" + userdata);

        // finally send the push notification
        Backendless.Messaging.publish("default", userdata, pubOptions, deliveryOptions, new PublishStatusCallback(this, this, "Sending Request"));

    }


    /**
     * Looks up PushSenddata rows where the current user is the follower and the viewed user is the
     * one being followed; the result goes to FollowRequestCheckCallback.
     */
    public void checkPendingRequest() {
        if (!isRequestPending) {
            BackendlessDataQuery dataQuery = new BackendlessDataQuery();

            String whereClause = "followerId = '" + Constants.currentUserId
                    + "' and followingId= '" + quoteLiteral(userId) + "'";


            dataQuery.setWhereClause(whereClause);

            Backendless.Persistence.of(PushSenddata.class).find(dataQuery, new FollowRequestCheckCallback(this));

        }
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted where-clause literal; for
     * example, O'Neil becomes O''Neil, and null stays null, which the concatenation then writes as
     * the text "null".
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Moves the pager to the selected tab's position; the other two callbacks do nothing.
     */
    class UserTabListener implements TabLayout.OnTabSelectedListener {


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
