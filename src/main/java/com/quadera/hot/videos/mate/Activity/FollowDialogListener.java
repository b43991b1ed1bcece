/*
 * Confirm handler of the unfollow dialog. It resets the button and the activity's followingUsers,
 * then loads the current user with the following relation so FollowQueryCallback can rebuild the
 * list.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;

import java.util.ArrayList;
import java.util.List;

class FollowDialogListener implements DialogInterface.OnClickListener {
    final ShareActivity activity;

    FollowDialogListener(ShareActivity activity) {
        this.activity=activity;
    }

    @Override
        public void onClick(DialogInterface dialog, int which) {

            activity.followButton.setText("Follow");
            // A fresh list is needed before the lookup, because the callback appends to it.
            activity.followingUsers = new ArrayList<BackendlessUser>();
            List<String> relations = new ArrayList<String>();
            relations.add("following");
            Backendless.Data.of(BackendlessUser.class).findById(activity.currentUserId, relations, new FollowQueryCallback(this));
        }
    }
