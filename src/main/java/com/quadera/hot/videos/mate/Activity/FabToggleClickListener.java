package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class FabToggleClickListener implements View.OnClickListener {

    final FloatingActionsMenu menu;
    final VideoDetailActivityActivity activity;
    FabToggleClickListener(VideoDetailActivityActivity videoDetailActivityActivity, FloatingActionsMenu fabMain) {
        this.activity = videoDetailActivityActivity;
        this.menu =fabMain;
    }

    @Override
    public void onClick(View v) {
        // menu.collapse() runs first and the playlist picker opens after it, on every click.
        menu.collapse();
        activity.showPlaylistPicker();

    }
}
