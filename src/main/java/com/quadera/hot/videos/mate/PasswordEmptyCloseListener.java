/*
 * CLOSE action of the "Enter password" Snackbar from SimpleLoginClickListener; clicking it simply
 * lets the Snackbar dismiss.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class PasswordEmptyCloseListener implements View.OnClickListener {
    final SimpleLoginClickListener parent;

    PasswordEmptyCloseListener(SimpleLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
