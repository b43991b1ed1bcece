package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Floating-menu action. It calls menu.collapse() first and then asks the activity to show the playlist
 * chooser.
 */
class FabMenuClickListener implements View.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;
    final FloatingActionsMenu menu;

    FabMenuClickListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew, FloatingActionsMenu floatingActionsMenu) {
        this.activity = dailyVideoDetailAvtivitynew;
        this.menu = floatingActionsMenu;
    }

    @Override
    public void onClick(View view) {
        menu.collapse();
        activity.showPlaylistChooser();
    }
}
