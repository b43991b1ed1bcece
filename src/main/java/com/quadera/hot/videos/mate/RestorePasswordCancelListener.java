/*
 * CLOSE action of the "Enter email address first" Snackbar from RestorePasswordClickListener;
 * clicking it simply lets the Snackbar dismiss.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class RestorePasswordCancelListener implements View.OnClickListener {
    final RestorePasswordClickListener parent;

    RestorePasswordCancelListener(RestorePasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
