/*
 * Posts a comment typed into the comment dialog. It builds a CommentData from the user fields in
 * AppState, hands it to the holder's saveComment and appends it to the post's local comment list.
 * It then shows the new list size as the comment count and closes the dialog. Empty input does
 * nothing and leaves the dialog open.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.CommentData;

class CommentPostClickListener implements View.OnClickListener {
    final HomePostViewHolder activity;
    final TextView input;

    CommentPostClickListener(HomePostViewHolder activity, TextView prompt) {
        this.activity = activity;
        this.input = prompt;
    }

    @Override
    public void onClick(View view) {
        if (!input.getText().toString().isEmpty()) {
            CommentData data = new CommentData();
            data.setId(AppState.userId);
            data.setComment(input.getText().toString());
            data.setUsername(AppState.userName);
            data.setImage(AppState.profileImageUrl);
            data.setCommentowner(AppState.currentUser);

            activity.saveComment(data);
            activity.homePost.getcomment().add(data);
            Log.e("5555555555555555555555", "fffff" + activity.homePost.getcomment().size());
            // The count shown is the size of the post's comment list after the append, so 3
            // existing comments give "4".
            activity.totalCommentText.setText(String.valueOf(activity.homePost.getcomment().size()));

            activity.commentDialog.dismiss();
        }
    }
}
