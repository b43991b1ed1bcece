/*
 * Confirm handler of a text-input dialog that hands the typed text to the activity's home list
 * query.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class NameInputConfirmListener implements DialogInterface.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;
    final EditText text;

    NameInputConfirmListener(ShareDailyVideoDetailAvtivity activity, EditText text) {
        this.activity=activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The text is passed exactly as typed, with no empty check, unlike in the playlist name
        // dialog.
        activity.queryHomeLists(text.getText().toString());
    }
}
