package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * CLOSE action for the reset-sent message. Its click does nothing.
 */
class RestoreSentCloseListener implements View.OnClickListener {
    final RestorePasswordCallback callback;

    RestoreSentCloseListener(RestorePasswordCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {

    }
}
