/*
 * Handles the BackendlessUser delivered to MainActivity after a Backendless login. On success it
 * records the login in preferences and in the shared AppState and Constants, resets the user's
 * friends to an empty list, stamps the device serial, and saves the user. UserUpdateCallback then
 * takes over and reloads the "following" relation through FollowingLoadCallback2, which opens
 * HomeActivity. On failure it hides the progress dialog and shows the fault message in a Snackbar.
 */
package com.quadera.hot.videos.mate;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.exceptions.BackendlessFault;

import org.json.JSONArray;
import org.json.JSONException;

class BackendlessLoginCallback extends ToastCallback {
    final MainActivity activity;

    BackendlessLoginCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        // The async API passes an untyped Object, so this cast assumes the request returned a
        // BackendlessUser; any other type would throw ClassCastException.
        onBackendlessUserLoaded((BackendlessUser) response);
    }

    public void onBackendlessUserLoaded(BackendlessUser user) {
        // ToastCallback's own response handling runs first, with the same user object.
        super.handleResponse(user);
        // The account type is saved as "Backendless", the same value FollowingLoadCallback2 later
        // writes to AppState.socialType.
        activity.preferences.storeUserLoginDetail(activity.getApplicationContext(), user.getUserId(), "Backendless");
        Constants.currentUserId = new String(user.getObjectId());
        AppState.currentUser = user;
        Log.e("animane0000000001", "animane000000000001");
        try {
            // Parsing the literal "[]" yields an empty array, so the local friends list starts
            // empty, matching the "friends" property set on the user below.
            AppState.friendsJson = new JSONArray("[]");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("animane0", "animane0");
        user.setProperty("deviceId", Build.SERIAL);
        user.setProperty("friends","[]");
        // The update is asynchronous; the progress dialog stays up until UserUpdateCallback or
        // FollowingLoadCallback2 hides it.
        Backendless.UserService.update(user, new UserUpdateCallback(this));
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        activity.progressDialog.hide();
        String message = fault.getMessage();
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction("CLOSE", new BackendlessErrorCloseListener(this))
                .setActionTextColor(activity.getResources().getColor(R.color.colorAccent))
                .show();
    }
}
