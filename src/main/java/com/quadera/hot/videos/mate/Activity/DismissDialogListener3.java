/*
 * Dialog button listener that dismisses the dialog it was clicked in, whatever button index it is
 * given.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final ShareActivity activity;

    DismissDialogListener3(ShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
