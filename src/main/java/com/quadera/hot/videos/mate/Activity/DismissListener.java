/*
 * Button handler that closes the dialog it is attached to when pressed. The detail activity it
 * keeps is not used by the click.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    DismissListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
