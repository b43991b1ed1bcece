/*
 * Dialog button handler that dismisses the dialog it belongs to; nothing from
 * ShareVideoDetailActivity is read or posted.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class PostCancelListener implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;

    PostCancelListener(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
