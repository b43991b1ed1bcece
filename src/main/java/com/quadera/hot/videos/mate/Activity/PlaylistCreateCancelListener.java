/*
 * Dialog button handler for ShareDailyVideoDetailAvtivity: clicking it dismisses the dialog it
 * belongs to, and no playlist is created or saved.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class PlaylistCreateCancelListener implements DialogInterface.OnClickListener {

    final ShareDailyVideoDetailAvtivity activity;

    PlaylistCreateCancelListener(ShareDailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
