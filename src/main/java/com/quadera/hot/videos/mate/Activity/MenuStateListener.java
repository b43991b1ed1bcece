package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Adds a touch listener to the layout in onMenuExpanded() and removes it in onMenuCollapsed(), so
 * the layout reacts to touches only between those calls.
 */
class MenuStateListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
    final ShareDailyVideoDetailAvtivity activity;
    final FrameLayout layout;
    final FloatingActionsMenu menu;

    MenuStateListener(ShareDailyVideoDetailAvtivity activity, FrameLayout layout, FloatingActionsMenu menu) {
        this.activity=activity;
        this.layout = layout;
        this.menu=menu;
    }

    @Override
    public void onMenuExpanded() {
        layout.setOnTouchListener(new MenuCollapseTouchListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        layout.setOnTouchListener(null);
    }
}
