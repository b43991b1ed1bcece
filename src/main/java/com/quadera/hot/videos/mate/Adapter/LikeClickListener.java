/*
 * Starts a like toggle when the like icon is tapped, first making the icon unclickable so a second
 * tap cannot start another toggle. It loads the tapped post from the shared list, copies its likes
 * (from getcommentnew) into the holder and records their count in selectedPosition. It then builds
 * a LikeData whose owner is a BackendlessUser carrying only the current user's objectId, and
 * passes it to loadLikeDetails. The callbacks that finish the toggle make the icon clickable
 * again.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

import java.util.ArrayList;
import java.util.List;

class LikeClickListener implements View.OnClickListener {
    final HomePostViewHolder activity;
    final List items;

    LikeClickListener(HomePostViewHolder activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        activity.likeIcon.setClickable(false);
        activity.homePost = (HomeListData) items.get(this.activity.getAdapterPosition());
        activity.postObjectId = activity.homePost.getObjectId();
        if (activity.homePost.getcommentnew() != null) {
            activity.likes = new ArrayList<LikeData>(activity.homePost.getcommentnew());
            activity.selectedPosition = activity.homePost.getcommentnew().size();
        } else {
            // A post with no likes list gets an empty list, and selectedPosition keeps its
            // previous value.
            activity.likes = new ArrayList<LikeData>();
        }
        LikeData data = new LikeData();
        BackendlessUser owner = new BackendlessUser();
        owner.setProperty("objectId", Constants.currentUserId);
        data.setLikeowner(owner);
        activity.loadLikeDetails(data);
    }
}
