/*
 * Handles a dialog button click: asks the host listener's activity to show its post dialog, then
 * dismisses the dialog that was clicked.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final DailyShareDialogListener host;

    CloseDialogListener(DailyShareDialogListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.activity.showPostDialog();
        dialog.dismiss();
    }
}
