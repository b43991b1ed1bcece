/*
 * Dialog button handler that passes the EditText's current text to the video detail activity's
 * findHomeList, with no check for empty input.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class PlaylistNameConfirmListener implements DialogInterface.OnClickListener {

    final VideoDetailActivityActivity activity;
final EditText nameInput;
    PlaylistNameConfirmListener(VideoDetailActivityActivity activity, EditText nameInput) {

        this.activity = activity;
        this.nameInput=nameInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.findHomeList(nameInput.getText().toString());
    }
}
