/*
 * Dialog button handler that only dismisses the dialog; it makes no change to UserActivity or its
 * data.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissDialogListener4 implements DialogInterface.OnClickListener {

    final UserActivity activity;

    DismissDialogListener4(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
