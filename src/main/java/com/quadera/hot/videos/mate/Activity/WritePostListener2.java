/*
 * Positive-button handler of the share dialog that asks the activity, reached through
 * ShareDialogClickListener, to show its post dialog and then dismisses the share dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class WritePostListener2 implements DialogInterface.OnClickListener {
    final ShareDialogClickListener shareDialog;

    WritePostListener2(ShareDialogClickListener shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        shareDialog.activity.showPostDialog();
        dialog.dismiss();
    }
}
