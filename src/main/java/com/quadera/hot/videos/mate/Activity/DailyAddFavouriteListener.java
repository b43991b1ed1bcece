/*
 * Click handler that calls addToFavourites on the DailyVideoDetailAvtivity it was built with.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

/**
 * A click adds the current detail video to favourites; nothing is reloaded.
 */
class DailyAddFavouriteListener implements View.OnClickListener {
    final DailyVideoDetailAvtivity activity;

    DailyAddFavouriteListener(DailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToFavourites();
    }
}
