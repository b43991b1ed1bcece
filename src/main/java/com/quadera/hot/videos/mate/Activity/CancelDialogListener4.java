/*
 * Dialog button handler for a VideoDetailActivityActivity that dismisses the dialog it was pressed
 * in, whichever button index arrives, and does nothing else.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnClickListener {
    final VideoDetailActivityActivity activity;
    CancelDialogListener4(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
