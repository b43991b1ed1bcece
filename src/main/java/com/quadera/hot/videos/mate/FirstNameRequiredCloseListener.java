/*
 * A View.OnClickListener built with a RegisterActivity, which it keeps in a final field set only
 * by its constructor.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * CLOSE action for the "Firstname required" message. Its click does nothing.
 */
class FirstNameRequiredCloseListener implements View.OnClickListener {
    final RegisterActivity activity;

    FirstNameRequiredCloseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
