/*
 * Click listener that ignores the tapped view and just asks the activity to add the current video
 * to favourites.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;

    ActionClickListener(ShareDailyVideoDetailAvtivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.addToFavourites();
    }
}
