package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Installs a touch listener on the overlay layout when the menu calls onMenuExpanded(), and removes
 * it on onMenuCollapsed().
 */
class FabMenuUpdateListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    final ShareVideoDetailActivity activity;
    final FrameLayout layout;
    final FloatingActionsMenu menu;

    FabMenuUpdateListener(ShareVideoDetailActivity activity, FrameLayout layout, FloatingActionsMenu menu) {
        this.activity = activity;
        this.layout = layout;
        this.menu = menu;
    }

    @Override
    public void onMenuExpanded() {
        // A fresh listener each time. onMenuCollapsed() clears it so touches reach the layout
        // normally again.
        layout.setOnTouchListener(new FabMenuTouchListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        layout.setOnTouchListener(null);
    }
}
