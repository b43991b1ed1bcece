/*
 * Dialog confirm handler that starts removing the viewed user from the current user's following
 * relation: it resets the button and list, then loads the current user for FollowingLoadCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Constants;

import java.util.ArrayList;
import java.util.List;

class FollowDialogListener2 implements DialogInterface.OnClickListener {

    final UserActivity activity;

    FollowDialogListener2(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.followButton.setText("Follow");
        // Emptied first because FollowingLoadCallback appends to this list and saves it whole; old
        // entries would otherwise be saved again.
        activity.followingList = new ArrayList<BackendlessUser>();
        List<String> relations = new ArrayList<String>();
        relations.add("following");

        Backendless.Data.of(BackendlessUser.class).findById(Constants.currentUserId, relations, new FollowingLoadCallback(this));

    }
}
