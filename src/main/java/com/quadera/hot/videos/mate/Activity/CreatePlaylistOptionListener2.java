/*
 * Dialog button handler for ShareVideoDetailActivity: it dismisses the dialog it was clicked in,
 * then calls the activity's showCreatePlaylistDialog to open the next prompt.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CreatePlaylistOptionListener2 implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;


    CreatePlaylistOptionListener2(ShareVideoDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showCreatePlaylistDialog();
    }
}
