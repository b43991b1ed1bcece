/*
 * Handles the result of the Backendless Facebook login started by FacebookLoginClickListener2. On
 * success it records the user in preferences, AppState and Constants. Only while the activity's
 * loginInProgress flag is set does it go on: it clears the flag and shows the progress dialog. It
 * then uploads the Facebook picture through AvatarUploadTask when the user has no profile_image,
 * or finishes at once through onFacebookLoginSuccess. A fault shows its message in a Snackbar with
 * a CLOSE action.
 */
package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FacebookLoginCallback4 implements AsyncCallback {

    final FacebookLoginClickListener2 parent;

    FacebookLoginCallback4(FacebookLoginClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onFacebookUserLoaded((BackendlessUser) response);
    }

    public void onFacebookUserLoaded(BackendlessUser backendlessUser) {

        // googlePlusId takes the id property, which FacebookLoginClickListener2 maps unchanged
        // from the Facebook field of the same name.
        parent.activity.googlePlusId = (String) backendlessUser.getProperty("id");

        parent.activity.preferences.storeUserLoginDetail(parent.activity,
                backendlessUser.getObjectId(), "Facebook");
        AppState.currentUser = backendlessUser;
        AppState.accountType = "Facebook";
        // Constants.currentUserId holds a new String copy of the object id.
        Constants.currentUserId = new String(backendlessUser.getObjectId());
        String profile_image = (String) backendlessUser.getProperty("profile_image");
        // The click listener sets this flag before each login and it is cleared here, so a later
        // response without a new click skips the rest of the block.
        if (parent.activity.loginInProgress) {
            Log.e("#######################", "###########" + profile_image);
            parent.activity.loginInProgress = false;
            if (!parent.activity.progressDialog.isShowing()) {
                parent.activity.progressDialog.show();
            }
            try {
                Log.e("1111111111111111111", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));

                // This second store uses getUserId and the application context, where the earlier
                // store used getObjectId and the activity.
                parent.activity.preferences.storeUserLoginDetail(parent.activity.getApplicationContext(),
                        backendlessUser.getUserId(), "Facebook");
                Log.e("1111111111111111111", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));
                parent.activity.currentUser = backendlessUser;
                // pictureUrl holds the Graph picture URL built from the user's id. For example, id
                // 123 gives ".../123/picture?type=large".
                parent.activity.pictureUrl = "https://graph.facebook.com/" +
                        (String) backendlessUser.getProperty("id") + "/picture?type=large";

                // A user with no updated property is marked new; the click listener reset
                // isNewUser to false before the login, so it stays false otherwise.
                if (backendlessUser.getProperty("updated") == null) {
                    AppState.isNewUser = true;
                }


                // With no stored profile_image, the Graph picture URL is handed to
                // AvatarUploadTask; with one, login completes without an upload.
                if (profile_image == null) {
                    Log.e("2222222222222222222", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));

                    parent.activity.new AvatarUploadTask().execute(parent.activity.pictureUrl);

                } else {
                    Log.e("333333333333333", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));

                    parent.activity.onFacebookLoginSuccess();
                }

            } catch (Exception ex) {
                // After any exception in the try block, these lines repeat the store, picture URL,
                // new-user and upload-or-finish steps; an exception thrown here is not caught.
                parent.activity.preferences.storeUserLoginDetail(parent.activity.getApplicationContext(),
                        backendlessUser.getUserId(), "Facebook");
                parent.activity.currentUser = backendlessUser;
                parent.activity.pictureUrl = "https://graph.facebook.com/" +
                        (String) backendlessUser.getProperty("id") + "/picture?type=large";

                if (backendlessUser.getProperty("updated") == null) {
                    AppState.isNewUser = true;
                }
                if (profile_image == null) {
                    Log.e("2222222222222222222", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));

                    parent.activity.new AvatarUploadTask().execute(parent.activity.pictureUrl);
                } else {
                    Log.e("333333333333333", "###########" + parent.activity.preferences.loadAccountType(parent.activity.getApplicationContext()));

                    parent.activity.onFacebookLoginSuccess();
                }
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

        // The Snackbar is anchored to the activity's content view and lasts LENGTH_LONG; its CLOSE
        // action uses NoOpClickListener, coloured with colorAccent.
        Snackbar.make(parent.activity.findViewById(android.R.id.content), backendlessFault.getMessage(), Snackbar.LENGTH_LONG)
                .setAction("CLOSE", new NoOpClickListener(this))
                .setActionTextColor(parent.activity.getResources().getColor(R.color.colorAccent))
                .show();
    }
}
