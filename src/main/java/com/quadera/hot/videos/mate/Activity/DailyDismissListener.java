/*
 * Dialog button handler for the daily detail screen that dismisses the pressed dialog and takes no
 * other action.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DailyDismissListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivity activity;
    DailyDismissListener(DailyVideoDetailAvtivity videoDetailAvtivity) {
        this.activity = videoDetailAvtivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
