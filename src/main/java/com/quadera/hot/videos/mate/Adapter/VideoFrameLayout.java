/*
 * Frame layout for full-screen video that turns the Back key into leaving full screen.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

class VideoFrameLayout extends FrameLayout {
    final DMWebVideoView videoView;

    VideoFrameLayout(DMWebVideoView videoView, Context context) {
        super(context);
        this.videoView = videoView;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent) {
        boolean handled = true;
        // Only the release of Back exits and reports the event handled; the press and every other
        // key go through normal dispatch.
        if (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_UP)
        {
            videoView.exitFullscreen();
        } else
        {
            handled = super.dispatchKeyEvent(keyevent);
        }
        return handled;
    }
}
