/*
 * Cancel-button handler for the change-password dialog: it only dismisses the dialog, so neither
 * field's text is read or sent anywhere.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class ChangePasswordCancelListener
implements DialogInterface.OnClickListener {
    final ChangePasswordClickListener parent;

    ChangePasswordCancelListener(ChangePasswordClickListener changePasswordClickListener) {
        this.parent = changePasswordClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
