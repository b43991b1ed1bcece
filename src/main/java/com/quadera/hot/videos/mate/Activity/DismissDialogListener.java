/*
 * Dialog button listener for a DailyVideoDetailAvtivity screen that closes the dialog it belongs
 * to and leaves the activity untouched.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivity activity;

// --------------------------- CONSTRUCTORS ---------------------------

    DismissDialogListener(DailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface DialogInterface.OnClickListener ---------------------

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No state changes here, so pressing this button discards whatever the dialog was
        // collecting.
        dialog.dismiss();
    }
}
