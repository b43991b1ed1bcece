/*
 * CLOSE action of the Snackbar that BackendlessLoginCallback shows on a login fault; clicking it
 * simply lets the Snackbar dismiss itself.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class BackendlessErrorCloseListener implements View.OnClickListener {
    final BackendlessLoginCallback callback;

    BackendlessErrorCloseListener(BackendlessLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
