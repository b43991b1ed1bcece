/*
 * Write Post button handler that asks the detail activity to open its post dialog, then dismisses
 * the share dialog the button belongs to.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class WritePostListener implements DialogInterface.OnClickListener {

    final ShareClickListener2 parent;

    WritePostListener(ShareClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.showPostDialog();
        dialog.dismiss();
    }
}
