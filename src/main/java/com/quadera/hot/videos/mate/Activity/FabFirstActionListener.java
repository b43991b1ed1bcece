/*
 * Click handler for the first floating-menu action on the video detail screen.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Floating-menu action that calls menu.collapse() and then opens the playlist picker.
 */
class FabFirstActionListener implements View.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;
    final FloatingActionsMenu menu;
    FabFirstActionListener(ShareDailyVideoDetailAvtivity activity, FloatingActionsMenu fabFirstAction) {
        this.activity=activity;
        this.menu=fabFirstAction;
    }

    @Override
    public void onClick(View view) {
        // Collapsing before opening the picker keeps the expanded menu from staying open behind
        // the dialog.
        menu.collapse();
        activity.showPlaylistPicker();
    }
}
