/*
 * Dialog button handler for VideoDetailActivityActivity that switches to the create-playlist
 * dialog. It ignores which button fired.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissAndCreatePlaylistListener3 implements DialogInterface.OnClickListener {
    final VideoDetailActivityActivity activity;
    DismissAndCreatePlaylistListener3(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The current dialog is closed before the create-playlist dialog is shown.
        dialogInterface.dismiss();
        activity.showCreatePlaylistDialog();
    }
}
