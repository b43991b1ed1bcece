/*
 * Cancel-button handler for the unfollow dialog built by FollowClickListener: it only dismisses
 * the dialog, so follow state stays unchanged.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final FollowClickListener parent;

    CancelDialogListener(FollowClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
