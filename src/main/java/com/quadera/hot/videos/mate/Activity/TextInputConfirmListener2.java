/*
 * Dialog confirm handler that reads the EditText contents at click time and passes that string,
 * which may be empty, to the detail activity's checkHomePlaylist.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class TextInputConfirmListener2 implements DialogInterface.OnClickListener {

    final VideoDetailActivity activity;
    final EditText text;

    TextInputConfirmListener2(VideoDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkHomePlaylist(text.getText().toString());
    }
}
