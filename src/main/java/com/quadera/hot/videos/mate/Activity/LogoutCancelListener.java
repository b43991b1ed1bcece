/*
 * Handles CANCEL in the logout confirmation dialog by dismissing it, so the user stays signed in
 * and nothing else changes.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class LogoutCancelListener
implements DialogInterface.OnClickListener {
    final LogoutClickListener parent;

    LogoutCancelListener(LogoutClickListener logoutClickListener) {
        this.parent = logoutClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
