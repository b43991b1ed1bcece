package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog.
 */
class DismissDialogListener2
implements DialogInterface.OnClickListener {
    final DialogClickListener parent;

    DismissDialogListener2(DialogClickListener dialogClickListener) {
        this.parent = dialogClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
