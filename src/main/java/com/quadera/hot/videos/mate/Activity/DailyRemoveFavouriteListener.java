/*
 * Click handler on the daily detail screen that asks the activity's favoriteHelper to remove the
 * current favList entry, then shows a short confirmation toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

class DailyRemoveFavouriteListener implements View.OnClickListener {
    final DailyVideoDetailAvtivity activity;
    DailyRemoveFavouriteListener(DailyVideoDetailAvtivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(View v) {
        activity.favoriteHelper.removeFavourite(activity.getApplicationContext(),activity.favList);
        // The toast follows the removal call unconditionally, using the application context.
        Toast.makeText(activity.getApplicationContext(), "Removed this video from Favourite Videos", Toast.LENGTH_SHORT).show();
    }
}
