/*
 * Handles the Send as Message button of the share dialog: calls the holder's shareVideo, which
 * builds the link and opens the share chooser, then dismisses the dialog.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;

class SendAsMessageListener implements DialogInterface.OnClickListener {
    final ShareOptionsClickListener parent;

    SendAsMessageListener(ShareOptionsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.holder.shareVideo();
        dialog.dismiss();
    }
}
