/*
 * Receives the BackendlessUser from a Facebook-based login. It copies the user's id, picture and
 * first and last name into AppState, then replaces MainActivity with HomeActivity, passing the
 * object id and the social type as extras. Faults are only logged.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FacebookLoginCallback implements AsyncCallback {
    final MainActivity activity;

    FacebookLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onFacebookUserLoaded((BackendlessUser) response);
    }

    public void onFacebookUserLoaded(BackendlessUser user) {
        AppState.currentUser = user;
        AppState.userId = (String) user.getProperty("id");
        AppState.profileImage = (String) user.getProperty("profile_image");
        // String concatenation turns a missing name part into the text "null"; e.g. first name
        // "Ann" with no last name gives "Ann null".
        AppState.userName = user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name");

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("User_id", user.getObjectId());
        intent.putExtra("SocialType", "Facebook");
        AppState.socialType = "Facebook";
        intent.putExtra("call_type", "0");
        // SINGLE_TOP reuses a HomeActivity already at the top instead of stacking another;
        // finish() then removes the login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("UUUUUUUUUUUUU5555555U", backendlessFault.toString());
    }
}
