/*
 * Opens the comments dialog for the post at the holder's adapter position. It stores the post and
 * its objectId on the holder and copies its comments into the holder's comments list first. Unlike
 * CommentsCountClickListener, it does not check the shown count, so a post without comments opens
 * the dialog with an empty list.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;
import android.view.View;

import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.CommentData;

import java.util.ArrayList;
import java.util.List;

class ShowCommentsClickListener implements View.OnClickListener {
    final HomePostViewHolder activity;
    final List items;

    ShowCommentsClickListener(HomePostViewHolder activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        activity.homePost = (HomeListData) items.get(this.activity.getAdapterPosition());
        activity.postObjectId = activity.homePost.getObjectId();

        Log.e("GGGGGGG", "GGGGGGG" + activity.homePost.getcomment());
        if (activity.homePost.getcomment() != null) {
            activity.comments = new ArrayList<CommentData>(activity.homePost.getcomment());
            activity.showCommentsDialog();
        } else {
            activity.comments = new ArrayList<CommentData>();
            activity.showCommentsDialog();
        }

    }
}
