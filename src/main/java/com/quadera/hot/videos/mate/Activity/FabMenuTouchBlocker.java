/*
 * Ties a touch shield to the floating actions menu's state. While the menu is expanded, the given
 * FrameLayout sends every touch to TouchBlockListener, which collapses the menu. Collapsing then
 * removes that listener again.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class FabMenuTouchBlocker implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    final VideoDetailActivityActivity activity;
    final FrameLayout layout;
    final FloatingActionsMenu menu;

    FabMenuTouchBlocker(VideoDetailActivityActivity activity, FrameLayout layout, FloatingActionsMenu menu) {
        this.activity = activity;
        this.layout = layout;
        this.menu = menu;
    }

    /**
     * Installs a TouchBlockListener on the layout, so each touch on it is consumed and calls
     * menu.collapse().
     */
    @Override
    public void onMenuExpanded() {
        layout.setOnTouchListener(new TouchBlockListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        // Clearing the listener restores the layout's normal touch handling; without this, touches
        // would keep being swallowed after the menu closes.
        layout.setOnTouchListener(null);
    }
}
