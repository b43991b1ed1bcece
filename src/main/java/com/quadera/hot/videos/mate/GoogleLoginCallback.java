/*
 * Receives the BackendlessUser for a Google sign-in and works through the fragment of the
 * FollowingLoadCallback that created it. It stores the login as "Google" in that fragment's
 * preferences and fills AppState and Constants.currentUserId. It then opens HomeActivity and
 * finishes the hosting activity. Faults are only logged, with no on-screen message.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class GoogleLoginCallback implements AsyncCallback {
    final FollowingLoadCallback owner;

    GoogleLoginCallback(FollowingLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        onUserLoaded((BackendlessUser) response);
    }

    public void onUserLoaded(BackendlessUser user) {
        String id = (String) user.getProperty("id");
        // The name comes from the same fb_first_name and fb_last_name properties that the Facebook
        // field mapping fills.
        String firstName = (String) user.getProperty("fb_first_name");
        String lastName = (String) user.getProperty("fb_last_name");
        String imageUrl = (String) user.getProperty("profile_image");
        // The object id is stored here, while the Backendless and Facebook login callbacks store
        // getUserId.
        owner.fragment.preferences.storeUserLoginDetail(owner.fragment.getActivity(), user.getObjectId(), "Google");
        AppState.userId = id;
        AppState.userName = firstName + " " + lastName;
        AppState.profileImage = imageUrl;
        Constants.currentUserId = new String(user.getObjectId());
        AppState.backendlessUserId = user.getUserId();
        AppState.socialType = "Google";
        AppState.currentUser = user;
        Intent intent = new Intent(owner.fragment.getActivity(), HomeActivity.class);
        intent.putExtra("SocialType", "Google");
        intent.putExtra("call_type", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.fragment.startActivity(intent);
        // getActivity() is the fragment's host; finishing it removes the login screen from the
        // back stack.
        owner.fragment.getActivity().finish();

    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("HHHHHHHHHHHHH", "HHHHHHHHHHHH" + backendlessFault);
    }
}
