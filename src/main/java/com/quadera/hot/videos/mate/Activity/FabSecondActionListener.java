/*
 * Click handler for the second floating-menu action on the video detail screen.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Floating-menu action that calls menu.collapse() and then opens the post dialog.
 */
class FabSecondActionListener implements View.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;
    final FloatingActionsMenu menu;

    FabSecondActionListener(ShareDailyVideoDetailAvtivity activity, FloatingActionsMenu menu) {
        this.activity=activity;
        this.menu=menu;
    }

    @Override
    public void onClick(View view) {
        // Collapsing first means the menu is already closed when the post dialog appears on top of
        // it.
        menu.collapse();
        activity.showPostDialog();
    }
}
