/*
 * Collapses the floating actions menu and opens a "Share Video" dialog showing the current title.
 * The dialog has a neutral button handled by ShareAsMessageListener and a positive button handled
 * by ShareWritePostListener. Both child listeners keep a reference to this object to reach the
 * activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class ShareClickListener implements View.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;
    final FloatingActionsMenu menu;

    ShareClickListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew, FloatingActionsMenu floatingActionsMenu) {
        this.activity = dailyVideoDetailAvtivitynew;
        this.menu = floatingActionsMenu;
    }

    @Override
    public void onClick(View view) {
        // The menu is collapsed first, so it is already closed when the dialog appears.
        menu.collapse();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setTitle("Share Video");
        dialog.setMessage(DailyVideoDetailAvtivitynew.videoTitle);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Send as Message", new ShareAsMessageListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Write Post", new ShareWritePostListener(this));
        dialog.show();
    }
}
