package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class FabMenuTouchListener implements View.OnTouchListener {

    final FabMenuUpdateListener owner;

    FabMenuTouchListener(FabMenuUpdateListener listener) {
        owner = listener;
    }

    /**
     * Collapses the menu, then returns true so the touch is consumed and goes no further.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.menu.collapse();
        return true;
    }
}
