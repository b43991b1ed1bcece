/*
 * Click handler that closes the favourites list screen by calling finish() on the activity it
 * holds.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FavouriteFinishListener implements View.OnClickListener {
    final FavouritelistActivity activity;

    FavouriteFinishListener(FavouritelistActivity favouritelistActivity) {
        this.activity = favouritelistActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
