/*
 * Click handler for a floating action button: it collapses the given FloatingActionsMenu and then
 * asks ShareVideoDetailActivity to show its select-playlist dialog, so the menu is closed while
 * the dialog is up.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class FabMenuToggleListener implements View.OnClickListener {

    final ShareVideoDetailActivity activity;
    final FloatingActionsMenu menu;

    FabMenuToggleListener(ShareVideoDetailActivity activity, FloatingActionsMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // Collapses the menu first, then opens the playlist picker.
        menu.collapse();
        activity.showSelectPlaylistDialog();
    }
}
