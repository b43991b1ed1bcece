package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

/**
 * Dismisses this dialog before opening the create-playlist dialog, so the first is gone before the
 * second appears.
 */
class DismissAndRefreshListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    DismissAndRefreshListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.showCreatePlaylistDialog();
    }
}
