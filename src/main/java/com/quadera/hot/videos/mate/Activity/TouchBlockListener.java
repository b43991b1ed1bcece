/*
 * Touch handler installed by FabMenuTouchBlocker. Returning true marks every touch as consumed, so
 * the layout's own touch handling never runs while the menu is open.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

    final FabMenuTouchBlocker parent;

    TouchBlockListener(FabMenuTouchBlocker parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        parent.menu.collapse();
        return true;
    }
}
