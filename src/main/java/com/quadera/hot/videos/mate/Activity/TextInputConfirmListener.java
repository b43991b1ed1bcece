/*
 * Dialog confirm handler that passes the EditText's current text to the activity's loadHomeList.
 * No check is made, so an empty entry is passed on as an empty string.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class TextInputConfirmListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;
    final EditText input;

    TextInputConfirmListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew, EditText editText) {
        this.activity = dailyVideoDetailAvtivitynew;
        this.input = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.loadHomeList(this.input.getText().toString());
    }
}
