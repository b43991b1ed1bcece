/*
 * Touch listener that FrameMenuUpdateListener installs while its floating menu is open; a touch on
 * the covered view collapses that menu.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
// ------------------------------ FIELDS ------------------------------

    final FrameMenuUpdateListener parent;

// --------------------------- CONSTRUCTORS ---------------------------

    ConsumeTouchListener(FrameMenuUpdateListener parent) {
        this.parent = parent;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface View.OnTouchListener ---------------------

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The menu is reached through the parent listener, which holds it.
        parent.menu.collapse();
        // Returning true consumes the touch, so views underneath do not also react to the tap that
        // closes the menu.
        return true;
    }
}
