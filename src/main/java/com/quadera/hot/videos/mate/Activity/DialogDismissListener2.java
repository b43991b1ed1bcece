/*
 * Dialog button handler that closes its dialog for any button index and leaves the detail
 * activity's state as it was.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {

    final VideoDetailActivity activity;

    DialogDismissListener2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
