/*
 * Click handler that removes the activity's favVideo from the given FavouriteStore, using the
 * application context, and then shows a confirmation toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.favourite.FavouriteStore;

class FavRemoveSnackListener implements View.OnClickListener {

    final ShareVideoDetailActivity activity;
    final FavouriteStore store;

    FavRemoveSnackListener(ShareVideoDetailActivity activity, FavouriteStore store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.removeFavourite(activity.getApplicationContext(), activity.favVideo);
        // The toast follows the removal call directly, and no outcome of that call is checked
        // first.
        Toast.makeText(activity.getApplicationContext(), "Removed this video from Favourite Videos", Toast.LENGTH_SHORT).show();
    }
}
