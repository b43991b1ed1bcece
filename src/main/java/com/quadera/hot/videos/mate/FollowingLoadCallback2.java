/*
 * Last step of the Backendless login chain, which runs BackendlessLoginCallback, then
 * UserUpdateCallback, then this class. It receives the user reloaded with its "following" relation
 * and hides the progress dialog. It copies the id, name, picture and user id into AppState with
 * social type "Backendless", then replaces MainActivity with HomeActivity. On a fault it hides the
 * dialog and logs the fault.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FollowingLoadCallback2 implements AsyncCallback {
    final UserUpdateCallback parent;

    FollowingLoadCallback2(UserUpdateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onFollowingLoaded((BackendlessUser) response);
    }

    public void onFollowingLoaded(BackendlessUser user) {
        parent.callback.activity.progressDialog.hide();


        Log.e("animane2", "animane2");

        String id = (String) user.getProperty("id");
        String firstName = (String) user.getProperty("fb_first_name");
        String lastName = (String) user.getProperty("fb_last_name");
        String imageUrl = (String) user.getProperty("profile_image");
        AppState.userId = id;
        // A missing name part shows up as "null" in the joined name, e.g. "Ann null".
        AppState.userName = firstName + " " + lastName;
        AppState.profileImage = imageUrl;
        AppState.currentUser = user;
        AppState.backendlessUserId = user.getUserId();
        AppState.socialType = "Backendless";
        Intent intent = new Intent(parent.callback.activity, HomeActivity.class);
        intent.putExtra("SocialType", "Backendless");
        intent.putExtra("call_type", "0");
        // CLEAR_TOP closes any activities above an existing HomeActivity in the task; finish()
        // then drops MainActivity so that Back does not return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parent.callback.activity.startActivity(intent);
        parent.callback.activity.finish();

    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        parent.callback.activity.progressDialog.hide();
        Log.e("HHHHHHHHHHHHH", "HHHHHHHHHHHH" + backendlessFault);
    }
}
