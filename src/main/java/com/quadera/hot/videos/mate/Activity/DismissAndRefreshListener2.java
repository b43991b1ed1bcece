package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissAndRefreshListener2 implements DialogInterface.OnClickListener {
    final VideoDetailActivityActivity activity;
    DismissAndRefreshListener2(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The current dialog is closed before the create-playlist dialog is shown.
        dialogInterface.dismiss();
        activity.showCreatePlaylistDialog();
    }
}
