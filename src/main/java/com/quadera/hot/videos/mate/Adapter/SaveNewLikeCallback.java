/*
 * Finishes a like toggle for a post that had no likes list, after the post carrying the first like
 * is saved. It notifies the holder's like callback with the post position and the like, shows the
 * liked icon, raises the count label by one and makes the icon clickable again. Unlike
 * AddLikeCallback, it does not add the like to the holder's likes list. Faults are only logged.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;

class SaveNewLikeCallback implements AsyncCallback {
    final LikeToggleCallback parent;

    SaveNewLikeCallback(LikeToggleCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onNewLikeSaved((HomeListData) response);
    }

    public void onNewLikeSaved(HomeListData homeListData) {
        Log.e("%%%%", "%%%%%" + parent.activity.likes.size());
        parent.activity.likeCallback.onLikeChanged(parent.activity.getAdapterPosition(), parent.like);
        parent.activity.likeIcon.setImageResource(R.drawable.like1);
        // The label must hold a plain integer; "0" becomes "1".
        int count = Integer.parseInt(parent.activity.likeCountText.getText().toString());
        parent.activity.likeCountText.setText(String.valueOf(count + 1));
        parent.activity.likeIcon.setClickable(true);
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("Saving New Like", backendlessFault.toString());
    }
}
