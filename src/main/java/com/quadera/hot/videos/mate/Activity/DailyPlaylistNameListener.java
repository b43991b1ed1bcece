/*
 * Dialog button handler that reads the EditText's text at click time and passes it to the daily
 * activity's loadHomeList, with empty text passed on unchecked.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class DailyPlaylistNameListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivity activity;
    final EditText nameInput;

    DailyPlaylistNameListener(DailyVideoDetailAvtivity videoDetailAvtivity, EditText nameInput) {
        this.activity = videoDetailAvtivity;
        this.nameInput =nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadHomeList(nameInput.getText().toString());
    }
}
