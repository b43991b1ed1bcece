/*
 * CLOSE action of the fault Snackbar from FacebookLoginCallback2; clicking it simply lets the
 * Snackbar dismiss.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class FacebookErrorCloseListener implements View.OnClickListener {
    final FacebookLoginCallback2 callback;

    FacebookErrorCloseListener(FacebookLoginCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
