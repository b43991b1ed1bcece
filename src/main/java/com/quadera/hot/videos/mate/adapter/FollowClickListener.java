/*
 * Toggles whether the current user follows the user in a FollowViewHolder row, deciding by which
 * drawable the follow button shows. If it shows the following image, a non-cancelable dialog asks
 * for confirmation, and its Yes button hands off to UnfollowClickListener with the user's object
 * id. Otherwise the button switches to the following image, a new following list is built from the
 * current user's stored following array, and it is sent through Backendless.UserService.update
 * with UserLoadCallback, which gets the tapped user's status and device id. Each click overwrites
 * the holder's followingId and followingUsers fields.
 */
package com.quadera.hot.videos.mate.adapter;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;
import java.util.List;

class FollowClickListener implements View.OnClickListener {
    final FollowViewHolder holder;
    final List users;

    FollowClickListener(FollowViewHolder holder, List users) {
        this.holder = holder;
        this.users = users;
    }

    @Override
    public void onClick(final View view) {

        // The entry at the value of getAdapterPosition() must be a BackendlessUser.
        final BackendlessUser user = (BackendlessUser) users.get( holder.getAdapterPosition() );
        final String objectId = user.getObjectId();
        // Kept on the holder so checkFollowing queries against this user.
        holder.followingId = user.getObjectId();


        final String deviceId = (String) user.getProperty("deviceId");
        String status =  (String) user.getProperty("status");

        // Constant states are compared rather than drawable objects, because getDrawable returns a
        // new instance on each call while drawables from the same resource share one constant
        // state.
        if (holder.followButton.getDrawable().getConstantState() == view.getResources().getDrawable(R.drawable.following).getConstantState()) {

            final AlertDialog alertDialog = new AlertDialog.Builder(holder.context).create();


            alertDialog.setTitle("Unfollow");

            alertDialog.setMessage("Unfollow " + user.getProperty("fb_first_name") +" "+ user.getProperty("fb_last_name") + "?");

            // With cancel off, only one of the two buttons closes the dialog.
            alertDialog.setCancelable(false);

            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.setButton(Dialog.BUTTON_NEGATIVE, "CANCEL", new CancelDialogListener(this));


            alertDialog.setButton(Dialog.BUTTON_POSITIVE,"Yes", new UnfollowClickListener(this, objectId));

            alertDialog.show();

            Log.e("HHHHHHHH","HHHHHHHHHH");
        }
        else {

            Log.e("GGGGGGGGGGG","GGGGGGGG");

            // The image changes before the update is sent.
            holder.followButton.setImageResource(R.drawable.following);

            holder.followingUsers = new ArrayList<BackendlessUser>();

            // Rebuild the following list, adding the user only if not already present
            boolean done = true;

            // The cast expects an Object array of BackendlessUser items; a null property means the
            // list starts empty.
            Object [] following = (Object[]) AppState.currentUser.getProperty("following");
            if(following != null) {
                for (int i = 0; i < following.length; i++) {
                    // Each kept entry is a new user carrying only the objectId.
                    BackendlessUser entry = new BackendlessUser();
                    entry.setProperty("objectId",((BackendlessUser) following[i]).getObjectId());

                    // A match is left out and clears done, so the tapped user is not re-added.
                    // E.g. following [A, B]: tapping B gives [A], tapping C gives [A, B, C].
                    if (entry.getObjectId().equals(user.getObjectId())) {
                        Log.e("Got that User", user.getObjectId());
                        done = false;
                    } else {
                        holder.followingUsers.add(entry);
                    }
                }
            }
            if(done) {
                Log.e("bbbbbb", "bbbbbb");
                BackendlessUser followedUser = new BackendlessUser();
                followedUser.setProperty("objectId", objectId);
                holder.followingUsers.add(followedUser);
            }


            // The update carries only the current user's id and the new following list.
            BackendlessUser update = new BackendlessUser();
            update.setProperty("objectId", Constants.currentUserId);

            update.setProperty("following", holder.followingUsers);
            Backendless.UserService.update(update, new UserLoadCallback(this, status, deviceId));
        }



    }
}
