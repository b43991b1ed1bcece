/*
 * Handles the Write Post button of the share dialog: opens the holder's post dialog for the post
 * recorded on it, then dismisses this dialog.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;

class WritePostListener implements DialogInterface.OnClickListener {
    final ShareOptionsClickListener parent;

    WritePostListener(ShareOptionsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.holder.showPostDialog();
        dialog.dismiss();
    }
}
