/*
 * Dialog button handler for ShareVideoDetailActivity that only dismisses the dialog; no playlist
 * is chosen and no query is run.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class SelectPlaylistCancelListener implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;


    SelectPlaylistCancelListener(ShareVideoDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
