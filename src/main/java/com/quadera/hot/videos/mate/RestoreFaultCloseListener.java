/*
 * CLOSE action of the fault Snackbar from RestorePasswordCallback; clicking it simply lets the
 * Snackbar dismiss.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class RestoreFaultCloseListener implements View.OnClickListener {
    final RestorePasswordCallback callback;

    RestoreFaultCloseListener(RestorePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
