/*
 * Click handler for a floating action menu entry on the daily detail screen that closes the
 * expanded menu and then asks the activity to show its playlist picker.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class DailyFabToggleListener implements View.OnClickListener {
    final DailyVideoDetailAvtivity activity;
    final FloatingActionsMenu menu;
    DailyFabToggleListener(DailyVideoDetailAvtivity videoDetailAvtivity, FloatingActionsMenu fabMain) {
        this.activity = videoDetailAvtivity;
        this.menu= fabMain;
    }

    @Override
    public void onClick(View v) {
        // menu.collapse() runs before the picker opens, in the same order as FabToggleClickListener.
        menu.collapse();
        activity.showPlaylistPicker();
    }
}
