/*
 * Dialog button handler tied to a VideoDetailActivityActivity that dismisses the dialog whichever
 * button was pressed and ignores the button index.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissDialogListener6 implements DialogInterface.OnClickListener {
    final VideoDetailActivityActivity activity;
    DismissDialogListener6(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
