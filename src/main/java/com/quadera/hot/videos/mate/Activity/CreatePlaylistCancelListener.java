/*
 * Dialog button handler for ShareVideoDetailActivity that only dismisses the dialog it is clicked
 * in; no playlist is built or saved here.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CreatePlaylistCancelListener implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;

    CreatePlaylistCancelListener(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
