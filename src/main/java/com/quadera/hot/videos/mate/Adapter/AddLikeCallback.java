/*
 * Completes the add branch of a like toggle once the post carrying the new like has been saved. It
 * records the like in the holder's likes list and switches the icon to the liked image. It then
 * tells the holder's like callback, raises the shown count by one and makes the icon clickable
 * again. On a fault only a log line is written, and the icon's clickable state is left as it is.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;

class AddLikeCallback implements AsyncCallback {
    final LikeToggleCallback parent;

    AddLikeCallback(LikeToggleCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onLikeAdded((HomeListData) response);
    }

    public void onLikeAdded(HomeListData homeListData) {
        parent.activity.likes.add(parent.like);
        Log.e("%%%%", "%%%%%" + parent.activity.likes.size());
        // The count is parsed from the label text, so the label must hold a plain integer; "4"
        // becomes "5".
        int count = Integer.parseInt(parent.activity.likeCountText.getText().toString());
        parent.activity.likeIcon.setImageResource(R.drawable.like1);
        parent.activity.likeCallback.onLikeChanged(parent.activity.getAdapterPosition(), parent.like);
        parent.activity.likeCountText.setText(String.valueOf(count + 1));
        parent.activity.likeIcon.setClickable(true);
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("Adding like", "%%%%%" + backendlessFault.getMessage());
    }
}
