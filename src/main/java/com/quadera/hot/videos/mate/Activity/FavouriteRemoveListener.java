/*
 * Click handler that asks the detail activity's favouriteManager to remove the activity's current
 * favList entry, then shows a short confirmation toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

class FavouriteRemoveListener implements View.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;

    FavouriteRemoveListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void onClick(View view) {
        activity.favouriteManager.removeFavourite(activity.getApplicationContext(), activity.favList);
        // The toast follows directly after the call and does not check any result from
        // removeFavourite.
        Toast.makeText(activity.getApplicationContext(), "Removed this video from Favourite Videos", Toast.LENGTH_SHORT).show();
    }
}
