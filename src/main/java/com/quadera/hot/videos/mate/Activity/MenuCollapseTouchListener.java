/*
 * Touch listener installed on the layout while the floating menu is expanded.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.MotionEvent;
import android.view.View;

class MenuCollapseTouchListener implements View.OnTouchListener {
        final MenuStateListener menuStateListener;

        MenuCollapseTouchListener(MenuStateListener menuStateListener) {
            this.menuStateListener = menuStateListener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            menuStateListener.menu.collapse();
            // Returning true consumes the event for this layout, so the layout's own touch
            // handling does not run.
            return true;
        }
    }
