/*
 * Click listener that removes the activity's favList entry through its favouriteManager and
 * confirms with a toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

class RemoveFavouriteClickListener implements View.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;

    RemoveFavouriteClickListener(ShareDailyVideoDetailAvtivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.favouriteManager.removeFavourite(activity.getApplicationContext(), activity.favList);
        // The toast follows the call without checking any result from it.
        Toast.makeText(activity.getApplicationContext(),"Removed this video from Favourite Videos",Toast.LENGTH_SHORT).show();
    }
}
