/*
 * A View.OnClickListener built with a RegisterActivity, which it keeps in a final field set only
 * by its constructor.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * CLOSE action for the "Email address required" message. Its click does nothing.
 */
class EmailRequiredCloseListener implements View.OnClickListener {
    final RegisterActivity activity;

    EmailRequiredCloseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
