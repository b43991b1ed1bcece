package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Same pattern as FabMenuUpdateListener: onMenuExpanded() adds a touch listener to the layout and
 * onMenuCollapsed() removes it.
 */
class VideoOverlayHolder implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    final DailyVideoDetailAvtivity activity;
    final FrameLayout layout;
    final FloatingActionsMenu menu;

    VideoOverlayHolder(DailyVideoDetailAvtivity activity, FrameLayout layout, FloatingActionsMenu menu) {
        this.activity = activity;
        this.layout = layout;
        this.menu = menu;
    }

    @Override
    public void onMenuExpanded() {
        // A new listener on each call. Passing null in onMenuCollapsed() restores the layout's default touch
        // handling.
        layout.setOnTouchListener(new VideoOverlayTouchListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        layout.setOnTouchListener(null);
    }
}
