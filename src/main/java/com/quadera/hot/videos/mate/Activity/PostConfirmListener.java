/*
 * Dialog button handler that passes the EditText's current text to the activity's findHomeList.
 * There is no check, so an empty entry is passed on as an empty string.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;

class PostConfirmListener implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;
    final EditText text;

    PostConfirmListener(ShareVideoDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.findHomeList(text.getText().toString());
    }
}
