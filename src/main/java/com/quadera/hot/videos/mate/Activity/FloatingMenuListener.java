package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * onMenuExpanded() installs an OverlayTouchListener on the overlay and onMenuCollapsed() removes
 * it. The overlay therefore consumes touches only between those two calls.
 */
class FloatingMenuListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    final VideoDetailActivity activity;
    final FrameLayout overlay;
    final FloatingActionsMenu menu;

    FloatingMenuListener(VideoDetailActivity activity, FrameLayout overlay, FloatingActionsMenu menu) {
        this.activity = activity;
        this.overlay = overlay;
        this.menu = menu;
    }

    @Override
    public void onMenuExpanded() {
        overlay.setOnTouchListener(new OverlayTouchListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        overlay.setOnTouchListener(null);
    }
}
