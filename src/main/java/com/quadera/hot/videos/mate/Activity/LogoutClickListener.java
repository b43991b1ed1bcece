/*
 * Asks the user to confirm logout in a non-cancelable dialog. CANCEL just closes it; YES hands off
 * to LogoutConfirmListener, which signs out of the social provider and calls the activity's
 * updateUser.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

class LogoutClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    LogoutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setTitle("Logout");
        dialog.setMessage("Are you sure want to Logout?");
        // Back presses and outside taps do not close it, so one of the two buttons must be chosen.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new LogoutCancelListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES", new LogoutConfirmListener(this));
        dialog.show();
    }
}
