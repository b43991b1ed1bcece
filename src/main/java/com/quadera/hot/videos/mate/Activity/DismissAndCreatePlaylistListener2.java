/*
 * Button handler bound to a DailyVideoDetailAvtivitynew. It ignores the which argument, so every
 * button it is attached to behaves the same.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

/**
 * Dismisses this dialog before opening the create-playlist dialog, so the first is gone before the
 * second appears.
 */
class DismissAndCreatePlaylistListener2 implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    DismissAndCreatePlaylistListener2(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.showCreatePlaylistDialog();
    }
}
