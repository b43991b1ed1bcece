package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.quadera.hot.videos.mate.AppState;
import com.facebook.login.LoginManager;

/**
 * Signs out of the provider named by AppState.socialType, then always calls the activity's logout.
 */
class LogoutConfirmListener
implements DialogInterface.OnClickListener {
    final LogoutClickListener parent;

    LogoutConfirmListener(LogoutClickListener logoutClickListener) {
        this.parent = logoutClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // AppState.socialType must be non-null here, since equals is called on it.
        if (AppState.socialType.equals("Facebook")) {
            LoginManager.getInstance().logOut();
        } else if (AppState.socialType.equals("Google")) {
            // With the flag set, the login fragment's Google call signs out.
            this.parent.activity.loginFragment.signedInWithGoogle = true;
            this.parent.activity.loginFragment.signInWithGoogle();
        } else if (AppState.socialType.equals("Backendless")) {
        }
        this.parent.activity.updateUser();
    }
}
