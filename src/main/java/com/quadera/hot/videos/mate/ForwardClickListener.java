/*
 * Forwards a click to MainActivity's facebookLoginView through performClick, so this view triggers
 * whatever click handling that view has.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final MainActivity activity;

    ForwardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.facebookLoginView.performClick();
    }
}
