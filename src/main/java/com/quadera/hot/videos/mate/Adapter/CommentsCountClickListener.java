/*
 * Opens the comments dialog when a post's comment count is tapped. It takes the post at the
 * holder's adapter position from the shared item list, stores it and its objectId on the holder,
 * and copies its comments into the holder's comments list before showing the dialog. A post with
 * no comment list gets an empty one.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.view.View;

import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.CommentData;

import java.util.ArrayList;
import java.util.List;

class CommentsCountClickListener implements View.OnClickListener {
    final HomePostViewHolder activity;
    final List items;

    CommentsCountClickListener(HomePostViewHolder activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {

        activity.homePost = (HomeListData) items.get(this.activity.getAdapterPosition());

        activity.postObjectId = activity.homePost.getObjectId();
        // Only the exact text "0" skips the dialog; any other label text opens it.
        if (!activity.totalCommentText.getText().toString().equals("0")) {

            if (activity.homePost.getcomment() != null) {

                // Copying into a new list keeps the dialog's list a separate object from the
                // post's own list.
                activity.comments = new ArrayList<CommentData>(activity.homePost.getcomment());

                activity.showCommentsDialog();

            } else {
                activity.comments = new ArrayList<CommentData>();
                activity.showCommentsDialog();
            }
        }
    }
}
