/*
 * Dialog button handler for ShareDailyVideoDetailAvtivity that dismisses the current dialog first
 * and then asks the activity to show its create-playlist dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CreatePlaylistOptionListener implements DialogInterface.OnClickListener {

    final ShareDailyVideoDetailAvtivity activity;

    CreatePlaylistOptionListener(ShareDailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showCreatePlaylistDialog();
    }
}
