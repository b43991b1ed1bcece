/*
 * Click handler on the video detail screen that collapses the floating action menu, clears the
 * overlay's touch listener, and opens a share dialog showing the activity's video title. Its
 * neutral button goes to SendAsMessageListener and its positive button to WritePostListener2. Both
 * reach the activity through this listener.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class ShareDialogClickListener implements View.OnClickListener {

    final FloatingActionsMenu menu;
    final FrameLayout overlay;
    final VideoDetailActivityActivity activity;
    ShareDialogClickListener(VideoDetailActivityActivity videoDetailActivityActivity, FloatingActionsMenu fabMain, FrameLayout fabOverlay) {

        this.activity = videoDetailActivityActivity;
        this.menu = fabMain;
        this.overlay = fabOverlay;
    }

    @Override
    public void onClick(View v) {
        menu.collapse();
        // Passing null removes any touch listener previously set on the overlay.
        overlay.setOnTouchListener(null);

        android.support.v7.app.AlertDialog dialog=new android.support.v7.app.AlertDialog.Builder(activity).create();
        // The window exists after create(), so wrap-content sizing can be applied before show().
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setTitle("Share Video");
        dialog.setMessage(activity.videoTitle);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Send as Message", new SendAsMessageListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Write Post", new WritePostListener2(this));
        dialog.show();
    }


}
