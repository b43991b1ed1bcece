package com.quadera.hot.videos.mate.Activity;

import android.view.View;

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
        android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(activity).create();
        // -2 is WRAP_CONTENT, so the width and height both wrap the content.
        builder.getWindow().setLayout(-2,-2);

        builder.setTitle("Share Video");
        // The message reads the static videoTitle on DailyVideoDetailAvtivity, not a field of this
        // instance.
        builder.setMessage(DailyVideoDetailAvtivity.videoTitle);
        // -3 is the neutral button slot and -1 the positive one.
        builder.setButton(-3, "Send as Message", new ShareDialogListener(this));
        builder.setButton(-1, "Write Post", new CloseDialogListener(this));
        builder.show();
    }

}
