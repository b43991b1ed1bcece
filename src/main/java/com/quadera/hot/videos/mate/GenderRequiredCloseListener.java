/*
 * Dismiss action that needs no code, because the handler is empty and the view passed in is never
 * read.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * CLOSE action for the "Gender field required" message. Its click does nothing.
 */
class GenderRequiredCloseListener implements View.OnClickListener {
    final RegisterActivity activity;

    GenderRequiredCloseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
