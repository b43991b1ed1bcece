/*
 * Click handler on the video detail screen that removes the activity's current favourite through
 * the FavouriteStore passed at construction, then confirms with a short toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.favourite.FavouriteStore;

class FavouriteRemoveClickListener implements View.OnClickListener {

    final VideoDetailActivityActivity activity;
    final FavouriteStore favourites;

    FavouriteRemoveClickListener(VideoDetailActivityActivity activity, FavouriteStore favouriteStore) {
         this.activity = activity;
        this.favourites = favouriteStore;
    }

    @Override
    public void onClick(View v) {
        // activity.favourite is read at click time, so whatever entry the activity holds then is
        // the one removed.
        favourites.removeFavourite(activity.getApplicationContext(),activity.favourite);
        Toast.makeText(activity.getApplicationContext(), "Removed this video from Favourite Videos", Toast.LENGTH_SHORT).show();

    }
}
