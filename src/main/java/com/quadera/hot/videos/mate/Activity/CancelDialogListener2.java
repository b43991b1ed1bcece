/*
 * Dialog button listener that dismisses the clicked dialog whatever button index arrives, and does
 * nothing else.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;

    CancelDialogListener2(ShareDailyVideoDetailAvtivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
