/*
 * Dialog button handler that closes the current dialog first and then asks the detail activity to
 * open its create-playlist dialog, so the two never overlap.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {

    final VideoDetailActivity activity;

    DialogOkListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showCreatePlaylistDialog();
    }
}
