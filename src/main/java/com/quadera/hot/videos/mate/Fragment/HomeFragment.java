/*
 * Shows a spinner until a friend list loads, then reveals the swipe-refresh content. onCreate must
 * run before onCreateView, because the login path needs the callback manager and the registered
 * LoginCallback in place. onActivityResult hands login results to that manager, and onDestroy
 * stops the two trackers created in onCreate. HomeGraphCallback, LoginCallback and both trackers
 * are given this fragment, so they can reach its views and onFriendsLoaded.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;

import java.util.Arrays;

/**
 * Facebook friends page, the one VideoDetailPagerAdapter gives for a position past INFO and
 * RELATED. No screen reaches it, as both detail screens build their pager with two tabs. With a
 * Facebook token it loads /me/friends at once (HomeGraphCallback); otherwise it logs in first and
 * LoginCallback loads them. The content view is shown once the friends are in AppState.
 */
public class HomeFragment extends Fragment {
    /**
     * Visible from onCreateView until onFriendsLoaded hides it.
     */
    ProgressBar progressBar;
    View contentView;
    /**
     * Created in onCreate and used both to register LoginCallback and to receive onActivityResult,
     * so the same instance must serve both.
     */
    CallbackManager callbackManager;
    AccessTokenTracker accessTokenTracker;
    ProfileTracker profileTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK must be initialised before the trackers are built.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        accessTokenTracker = new HomeAccessTokenTracker(this);
        profileTracker = new HomeProfileTracker(this);
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_tab_homefragment, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        contentView = rootView.findViewById(R.id.swipe_refresh_layout);
        // Both visibilities are reset on every view creation, so a recreated view starts on the
        // spinner even if friends were loaded before.
        progressBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // With a token, the graph request runs at once and no login screen appears. Without one,
        // only the user_friends permission is requested.
        if (AccessToken.getCurrentAccessToken() != null) {
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/friends", null, HttpMethod.GET,
                    new HomeGraphCallback(this)).executeAsync();
        } else {
            // Passing the fragment rather than the activity sends the login result back to this
            // fragment's onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_friends"));
        }
        return rootView;
    }

    /**
     * Called by FriendsRequestCallback once the friends loaded after a login are in
     * AppState.facebookFriends.
     */
    public void onFriendsLoaded() {
        progressBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so LoginCallback receives the result of the Facebook login screen.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without these calls the trackers would keep listening after the fragment is gone.
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
    }
}
