/*
 * Opens the share dialog for the current video after collapsing the floating menu. The neutral
 * Send as Message button is handled by ShareMessageListener, and the positive Write Post button by
 * WritePostListener. Both read the video fields from this listener's activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class ShareClickListener2 implements View.OnClickListener {

    final VideoDetailActivity activity;
    final FloatingActionsMenu menu;
    final FrameLayout layout;

    ShareClickListener2(VideoDetailActivity activity, FloatingActionsMenu menu, FrameLayout layout) {
        this.activity = activity;
        this.menu = menu;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        menu.collapse();
        // Clearing the touch listener here stops the layout from swallowing touches even if no
        // collapse callback reaches it.
        layout.setOnTouchListener(null);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle("Share Video");
        dialog.setMessage(activity.videoTitle);
        // The window size is set before show(), so the dialog is sized to wrap its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Send as Message",
                new ShareMessageListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Write Post",
                new WritePostListener(this));
        dialog.show();
    }
}
