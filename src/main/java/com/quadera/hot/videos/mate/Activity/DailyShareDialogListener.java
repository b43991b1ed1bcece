/*
 * Click handler that collapses the daily screen's floating action menu and opens a share dialog
 * showing the video title. The dialog has a neutral button and a positive button, and both
 * handlers receive this listener as their owner.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class DailyShareDialogListener implements View.OnClickListener {
    final DailyVideoDetailAvtivity activity;
    final FloatingActionsMenu menu;
    DailyShareDialogListener(DailyVideoDetailAvtivity videoDetailAvtivity, FloatingActionsMenu fabMain) {
        this.activity=videoDetailAvtivity;
        this.menu = fabMain;
    }

    @Override
    public void onClick(View v) {
        menu.collapse();
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(activity).create();
        // The window exists once create() has run, so its size can be set to wrap content before
        // show().
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setTitle("Share Video");
        // videoTitle is read as a static field of DailyVideoDetailAvtivity, not from the stored
        // activity instance.
        dialog.setMessage(DailyVideoDetailAvtivity.videoTitle);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Send as Message", new ShareDialogListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Write Post", new CloseDialogListener(this));
        dialog.show();
    }

}
