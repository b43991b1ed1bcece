/*
 * Dialog button handler for ShareDailyVideoDetailAvtivity that only dismisses the dialog it is
 * clicked in and leaves the activity unchanged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class PickerCancelListener implements DialogInterface.OnClickListener {

    final ShareDailyVideoDetailAvtivity activity;

    PickerCancelListener(ShareDailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
