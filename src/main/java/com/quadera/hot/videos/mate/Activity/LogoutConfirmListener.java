package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.quadera.hot.videos.mate.AppState;
import com.facebook.login.LoginManager;

/**
 * Signs out of the provider named by AppState.loginType, then always calls the activity's logout.
 */
class LogoutConfirmListener
implements DialogInterface.OnClickListener {
    final LogoutClickListener parent;

    LogoutConfirmListener(LogoutClickListener logoutClickListener) {
        this.parent = logoutClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        // AppState.loginType must be non-null here, since equals is called on it.
        if (AppState.loginType.equals("Facebook")) {
            LoginManager.getInstance().logOut();
        } else if (AppState.loginType.equals("Google")) {
            this.parent.activity.googleSignIn.signOutRequested = true;
            this.parent.activity.googleSignIn.signOut();
        } else if (AppState.loginType.equals("Backendless")) {
        }
        this.parent.activity.logout();
    }
}
