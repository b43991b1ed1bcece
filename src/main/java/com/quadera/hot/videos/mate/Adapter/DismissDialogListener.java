/*
 * Dismisses the dialog it is attached to whichever button was pressed; the stored holder is not
 * consulted.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final HomePostViewHolder activity;

    DismissDialogListener(HomePostViewHolder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
