package com.quadera.hot.videos.mate.Activity;

import android.view.View;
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
        // Removes the overlay's touch listener before the dialog opens.
        overlay.setOnTouchListener(null);

        android.support.v7.app.AlertDialog builder=new android.support.v7.app.AlertDialog.Builder(activity).create();
        // -2 is WRAP_CONTENT, so the width and height both wrap the content.
        builder.getWindow().setLayout(-2, -2);

        builder.setTitle("Share Video");
        builder.setMessage(activity.videoTitle);
        // -3 is the neutral button slot and -1 the positive one, so the two actions never replace
        // each other.
        builder.setButton(-3, "Send as Message", new SendAsMessageListener(this));
        builder.setButton(-1, "Write Post", new WritePostListener2(this));
        builder.show();
    }


}
