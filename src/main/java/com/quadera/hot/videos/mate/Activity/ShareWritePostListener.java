/*
 * Positive "Write Post" action of the share dialog. It asks the detail activity to show its post
 * dialog, then dismisses the share dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class ShareWritePostListener implements DialogInterface.OnClickListener {
    final ShareClickListener parent;

    ShareWritePostListener(ShareClickListener shareClickListener) {
        this.parent = shareClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.parent.activity.showPostDialog();
        dialogInterface.dismiss();
    }
}
