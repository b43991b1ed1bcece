package com.quadera.hot.videos.mate.Activity;

import android.view.View;

/**
 * A click adds the current detail video to favourites; nothing is reloaded.
 */
class DetailRefreshClickListener implements View.OnClickListener {
    final DailyVideoDetailAvtivity activity;

    DetailRefreshClickListener(DailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToFavourites();
    }
}
