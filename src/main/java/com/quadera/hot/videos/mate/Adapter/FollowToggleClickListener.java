/*
 * Handles taps on the follow button of a like row. It reads the current state by comparing the
 * button's drawable with the following drawable. If they match, it opens an Unfollow dialog wired
 * to UnfollowCancelListener and UnfollowConfirmListener. Otherwise it switches the icon to
 * following and sends a rebuilt following list for the current user to Backendless. The list is
 * built in the adapter's shared users field, and FollowResetCallback stores the user the server
 * returns in AppState.currentUser.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import com.quadera.hot.videos.mate.R;

class FollowToggleClickListener implements View.OnClickListener {
    final LikeListAdapter.LikeViewHolder holder;
    /**
     * Index into adapter.likes fixed when the listener is created. Both this click and
     * UnfollowConfirmListener read the liked user from it.
     */
    final int position;
    final LikeListAdapter adapter;
    FollowToggleClickListener(LikeListAdapter adapter, int position, LikeListAdapter.LikeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LikeData likeData = adapter.likes.get(position);
        BackendlessUser user = likeData.getLikeowner();
        // Already following this user: ask before unfollowing
        if (holder.followButton.getDrawable().getConstantState() == v.getResources().getDrawable(R.drawable.following).getConstantState()) {
            android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(adapter.context).create();
            dialog.setTitle("Unfollow");
            dialog.setMessage("Unfollow " + user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name") + "?");
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new UnfollowCancelListener(this));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new UnfollowConfirmListener(this));
            dialog.show();
            Log.e("HHHHHHHH", "HHHHHHHHHH");
        } else {
            // The icon changes before the server call, so it shows following even when the update
            // fails, because FollowResetCallback only logs faults.
            holder.followButton.setImageResource(R.drawable.following);
            // adapter.users serves as the working list for the new following set, so it is emptied
            // first.
            adapter.users.clear();
            boolean isAdd = true;
            // A null property, meaning the current user follows nobody yet, skips the loop and
            // leaves only the tapped user to be added.
            Object[] following = (Object[]) AppState.currentUser.getProperty("following");
            if (following != null) {
                for (int i = 0; i < following.length; i++) {
                    // Each followed user is copied as a new BackendlessUser that holds only its
                    // objectId.
                    BackendlessUser entry = new BackendlessUser();
                    entry.setProperty("objectId", ((BackendlessUser) following[i]).getObjectId());
                    // Example: following holds A and B, and the tapped user is B. A is copied, B
                    // is skipped and isAdd becomes false, so the update sends only A.
                    if (entry.getObjectId().equals(user.getObjectId())) {
                        isAdd = false;
                    } else {
                        adapter.users.add(entry);
                    }
                }
            }
            if (isAdd) {
                Log.e("bbbbbb", "bbbbbb");
                BackendlessUser owner = new BackendlessUser();
                owner.setProperty("objectId", user.getObjectId());// storing only objectID (User object)
                adapter.users.add(owner);
            }
            BackendlessUser update = new BackendlessUser();
            update.setProperty("objectId", AppState.currentUser.getObjectId());
            update.setProperty("following", adapter.users);
            // The update runs asynchronously. AppState.currentUser keeps its old following value
            // until FollowResetCallback receives the server's copy.
            Backendless.UserService.update(update, new FollowResetCallback(this));
        }
    }


}
