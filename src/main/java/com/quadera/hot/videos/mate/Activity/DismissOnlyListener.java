/*
 * Detail-screen dialog listener that only dismisses the dialog on a button press. It takes no
 * other action and never touches its activity field.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class DismissOnlyListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    DismissOnlyListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
