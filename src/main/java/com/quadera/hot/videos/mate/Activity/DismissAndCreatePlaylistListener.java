/*
 * Dialog button listener that swaps one dialog for another: it closes the current dialog and then
 * asks the activity to show its create-playlist dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissAndCreatePlaylistListener implements DialogInterface.OnClickListener {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivity activity;

// --------------------------- CONSTRUCTORS ---------------------------

    DismissAndCreatePlaylistListener(DailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface DialogInterface.OnClickListener ---------------------

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The first dialog is closed before the create dialog opens, so only one of them is on
        // screen.
        activity.showCreatePlaylistDialog();
    }
}
