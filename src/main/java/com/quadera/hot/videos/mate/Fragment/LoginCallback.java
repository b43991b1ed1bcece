/*
 * Receives the Facebook login result for a HomeFragment. On success it sets
 * AppState.facebookLoggedIn and sends an asynchronous GET to /me/friends with the current access
 * token. FriendsRequestCallback stores the reply and then calls back into the fragment. Cancel and
 * error do nothing.
 */
package com.quadera.hot.videos.mate.Fragment;

import com.quadera.hot.videos.mate.AppState;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

class LoginCallback implements FacebookCallback<LoginResult> {

    final HomeFragment fragment;

    LoginCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

        onLoginSuccess(loginResult);

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {

    }

    public void onLoginSuccess(LoginResult loginResult) {

        AccessToken accessToken = loginResult.getAccessToken();
        Profile profile = Profile.getCurrentProfile();
        AppState.facebookLoggedIn = true;

        GraphRequest friendsRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/friends",
                null,
                HttpMethod.GET,
                new FriendsRequestCallback(this));
        // executeAsync returns at once; the friends list is filled in later by
        // FriendsRequestCallback.
        friendsRequest.executeAsync();
    }
}
