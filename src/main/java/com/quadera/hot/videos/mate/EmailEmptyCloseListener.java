/*
 * CLOSE action of the "Enter email address" Snackbar from SimpleLoginClickListener; clicking it
 * simply lets the Snackbar dismiss.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class EmailEmptyCloseListener implements View.OnClickListener {
    final SimpleLoginClickListener parent;

    EmailEmptyCloseListener(SimpleLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
