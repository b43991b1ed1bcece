/*
 * Dialog button handler holding a VideoDetailActivityActivity whose only action on any button
 * press is to dismiss the dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissOnlyListener2 implements DialogInterface.OnClickListener {
    final VideoDetailActivityActivity activity;
    DismissOnlyListener2(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
