/*
 * Touch handler for the floating menu overlay: any touch collapses the menu and returns true, so
 * the touch is consumed there.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {

    final FloatingMenuListener owner;

    OverlayTouchListener(FloatingMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.menu.collapse();
        return true;
    }
}
