/*
 * Opens the likes dialog when a post's like count is tapped. It stores the tapped post and its
 * objectId on the holder and, when the post has a likes list, records the number of likes in
 * selectedPosition. A count label of exactly "0" skips the dialog.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.view.View;

import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

import java.util.ArrayList;
import java.util.List;

class VideoItemClickListener implements View.OnClickListener {
    final HomePostViewHolder activity;
    final List items;

    VideoItemClickListener(HomePostViewHolder activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {

        activity.homePost = (HomeListData) items.get(this.activity.getAdapterPosition());
        activity.postObjectId = activity.homePost.getObjectId();
        if (activity.homePost.getcommentnew() != null) {
            activity.selectedPosition = activity.homePost.getcommentnew().size();
        }
        if (!activity.likeCountText.getText().toString().equals("0")) {
            // Likes already held by the holder are shown as they are; only an empty list is
            // refilled from the post's getcommentnew list.
            if (activity.likes.size() != 0) {
                activity.showLikesDialog();
            } else {
                activity.likes = new ArrayList<LikeData>(activity.homePost.getcommentnew());
                activity.showLikesDialog();
            }
        }
    }
}
