/*
 * Completes the Facebook login started by FacebookLoginClickListener. It records the returned
 * user's ids in MainActivity, Constants and AppState. Further work happens only while
 * MainActivity.loginInProgress is set: it clears that flag, shows the progress dialog and saves
 * the login as "Facebook" in preferences. It then either uploads the Facebook picture through
 * MainAvatarUploadTask or, when the user already has a profile_image, calls
 * MainActivity.onFacebookLoginSuccess directly. A fault shows its message in a Snackbar.
 */
package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FacebookLoginCallback2 implements AsyncCallback {
    final FacebookLoginClickListener clickListener;

    FacebookLoginCallback2(FacebookLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void handleResponse(Object response) {
        onFacebookLoginSuccess((BackendlessUser) response);
    }

    public void onFacebookLoginSuccess(BackendlessUser user) {
        // googlePlusId receives the Facebook "id" property, filled through the field mapping in
        // FacebookLoginClickListener.
        clickListener.activity.googlePlusId = (String) user.getProperty("id");
        Constants.currentUserId = new String(user.getObjectId());
        AppState.currentUser = user;
        String imageUrl = (String) user.getProperty("profile_image");
        // FacebookLoginClickListener sets the flag and this block clears it at once. A response
        // that arrives after it is cleared therefore stores nothing and starts no upload.
        if (clickListener.activity.loginInProgress) {

            Log.e("#######################", "###########" + imageUrl);
            clickListener.activity.loginInProgress = false;
            // The isShowing check keeps show from being called on a dialog that is already
            // visible.
            if (!clickListener.activity.progressDialog.isShowing()) {
                clickListener.activity.progressDialog.show();
            }
            try {
                Log.e("1111111111111111111", "###########" + clickListener.activity.preferences.loadAccountType(clickListener.activity.getApplicationContext()));
                // The same user id goes to CurrentValueHolder and to the stored login detail.
                CurrentValueHolder.setValue(user.getUserId());
                clickListener.activity.preferences.storeUserLoginDetail(clickListener.activity.getApplicationContext(), user.getUserId(), "Facebook");
                Log.e("1111111111111111111", "###########" + clickListener.activity.preferences.loadAccountType(clickListener.activity.getApplicationContext()));
                clickListener.activity.currentUser = user;
                // pictureUrl holds the Graph picture address for this Facebook id, with type=large,
                // not an email. MainAvatarUploadTask receives it.
                clickListener.activity.pictureUrl = "https://graph.facebook.com/" + (String) user.getProperty("id") + "/picture?type=large";
                // A user without an "updated" property is treated as logging in for the first
                // time. FacebookLoginClickListener reset the flag to false, so only this branch
                // turns it true.
                if (user.getProperty("updated") == null) {
                    AppState.firstLogin = true;
                }
                // No stored profile image yet: upload the Facebook picture first
                if (imageUrl == null) {
                    Log.e("2222222222222222222", "###########" + clickListener.activity.preferences.loadAccountType(clickListener.activity.getApplicationContext()));
                    clickListener.activity.new MainAvatarUploadTask().execute(clickListener.activity.pictureUrl);
                } else {
                    Log.e("333333333333333", "###########" + clickListener.activity.preferences.loadAccountType(clickListener.activity.getApplicationContext()));

                    clickListener.activity.onFacebookLoginSuccess();
                }
            } catch (Exception e) {
                // Any exception in the try block, e.g. from one of the preferences reads used for
                // logging, leads here. The same storage and branch steps then run without the log
                // calls, so the login still reaches the upload or onFacebookLoginSuccess.
                Log.e("EXCEEEEEE", "PTIoN");
                CurrentValueHolder.setValue(user.getUserId());
                clickListener.activity.preferences.storeUserLoginDetail(clickListener.activity.getApplicationContext(), user.getUserId(), "Facebook");
                clickListener.activity.currentUser = user;
                clickListener.activity.pictureUrl = "https://graph.facebook.com/" + (String) user.getProperty("id") + "/picture?type=large";
                if (user.getProperty("updated") == null) {
                    AppState.firstLogin = true;
                }
                if (imageUrl == null) {
                    clickListener.activity.new MainAvatarUploadTask().execute(clickListener.activity.pictureUrl);
                } else {
                    clickListener.activity.onFacebookLoginSuccess();
                }
            }
        }

    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // Shows the Backendless fault message for the long Snackbar duration, with a CLOSE action
        // tinted in colorAccent.
        Snackbar.make(clickListener.activity.findViewById(android.R.id.content), fault.getMessage(), Snackbar.LENGTH_LONG).setAction("CLOSE", new FacebookErrorCloseListener(this)).setActionTextColor(clickListener.activity.getResources().getColor(R.color.colorAccent)).show();
    }
}
