/*
 * Overlay touch handler held by VideoOverlayHolder: every touch collapses its menu and returns
 * true, so the touch is consumed there.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class VideoOverlayTouchListener implements View.OnTouchListener {

    final VideoOverlayHolder owner;

    VideoOverlayTouchListener(VideoOverlayHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.menu.collapse();
        return true;
    }
}
