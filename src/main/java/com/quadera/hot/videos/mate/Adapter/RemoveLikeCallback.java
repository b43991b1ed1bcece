/*
 * Finishes the remove branch of a like toggle after the LikeData record has been deleted. It
 * lowers the shown count by one, switches the icon back to the unliked image, and tells the
 * holder's like callback which post and which like index were removed. It then makes the like icon
 * clickable again. Faults are only logged.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.R;

class RemoveLikeCallback implements AsyncCallback {
    final LikeToggleCallback parent;
    final int position;

    RemoveLikeCallback(LikeToggleCallback parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void handleResponse(Object response) {
        onLikeRemoved((Long) response);
    }

    public void onLikeRemoved(Long id) {
        Log.e("22222", "%%%%%" + parent.activity.likes.size());
        // The label must hold a plain integer; "5" becomes "4".
        int count = Integer.parseInt(parent.activity.likeCountText.getText().toString());
        parent.activity.likeCountText.setText(String.valueOf(count - 1));
        parent.activity.likeIcon.setImageResource(R.drawable.like);
        parent.activity.likeCallback.onItemMoved(parent.activity.getAdapterPosition(), position);
        parent.activity.likeIcon.setClickable(true);
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("REMOVING FAULT", backendlessFault.toString());
    }
}
