/*
 * Reacts to a floating actions menu opening and closing by adding or removing a touch catcher on a
 * frame layout. While the menu is open, a ConsumeTouchListener on the layout collapses the menu on
 * any touch; once the menu is closed, the layout has no touch listener again.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class FrameMenuUpdateListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivitynew activity;
    final FrameLayout layout;
    final FloatingActionsMenu menu;

// --------------------------- CONSTRUCTORS ---------------------------

    FrameMenuUpdateListener(DailyVideoDetailAvtivitynew activity, FrameLayout layout, FloatingActionsMenu menu) {
        this.activity = activity;
        this.layout = layout;
        this.menu = menu;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface FloatingActionsMenu.OnFloatingActionsMenuUpdateListener ---------------------

    @Override
    public void onMenuExpanded() {
        // touches on the layout go to the menu while it is open
        layout.setOnTouchListener(new ConsumeTouchListener(this));
    }

    @Override
    public void onMenuCollapsed() {
        // Clearing the listener lets touches reach the layout normally once the menu is shut.
        layout.setOnTouchListener(null);
    }
}
