/*
 * Forwards a click on its view to the detail activity's addToFavourites method and does nothing
 * else.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class DailyVideoActionListener implements View.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    DailyVideoActionListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(View view) {
        activity.addToFavourites();
    }
}
