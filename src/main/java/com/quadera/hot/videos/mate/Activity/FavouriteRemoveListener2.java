/*
 * Click handler that removes the activity's current favourite entry through FavouriteStore and
 * confirms with a short toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.favourite.FavouriteStore;

class FavouriteRemoveListener2 implements View.OnClickListener {

    final VideoDetailActivity activity;
    final FavouriteStore favouriteStore;

    FavouriteRemoveListener2(VideoDetailActivity activity, FavouriteStore favouriteStore) {
        this.activity = activity;
        this.favouriteStore = favouriteStore;
    }

    @Override
    public void onClick(View view) {
        favouriteStore.removeFavourite(activity.getApplicationContext(), activity.favList);
        // The toast comes straight after the store call and reads no result from removeFavourite.
        Toast.makeText(activity.getApplicationContext(), "Removed this video from Favourite Videos", Toast.LENGTH_SHORT).show();
    }
}
