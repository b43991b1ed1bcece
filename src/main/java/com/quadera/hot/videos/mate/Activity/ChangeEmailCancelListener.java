/*
 * Cancel-button handler for the change-email dialog: it only dismisses the dialog, so the user's
 * email stays as it was and nothing is sent to the server.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class ChangeEmailCancelListener
implements DialogInterface.OnClickListener {
    final ChangeEmailClickListener parent;

    ChangeEmailCancelListener(ChangeEmailClickListener changeEmailClickListener) {
        this.parent = changeEmailClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
