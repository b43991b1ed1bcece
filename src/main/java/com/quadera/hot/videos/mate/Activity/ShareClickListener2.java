package com.quadera.hot.videos.mate.Activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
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
        // Clears any touch listener on the layout, such as a TouchBlockListener, before the dialog
        // opens.
        layout.setOnTouchListener(null);

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle("Share Video");
        dialog.setMessage(activity.videoTitle);
        // -2 is WRAP_CONTENT for width and height. The -3 and -1 below are the neutral and
        // positive button slots.
        dialog.getWindow().setLayout(-2, -2);
        dialog.setButton(-3, "Send as Message",
                new ShareMessageListener(this));
        dialog.setButton(-1, "Write Post",
                new WritePostListener(this));
        dialog.show();
    }
}
