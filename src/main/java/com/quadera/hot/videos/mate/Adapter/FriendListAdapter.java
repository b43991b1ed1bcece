/*
 * Lists Backendless users with a profile picture, a full name and a follow button whose icon and
 * visibility depend on the signed-in user. Each bind compares the row user's id with the entries
 * of AppState.currentUser's "following" property and with Constants.currentUserId. The bind also
 * attaches a FriendClickListener holding that row's user. The holder is built with the users list
 * too.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.backendless.BackendlessUser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.FollowViewHolder;

import java.util.List;

public class FriendListAdapter
        extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-visible so that FriendClickListener can read the user at the clicked position.
     */
    List<BackendlessUser> users;
    private SharedPreference sharedPreference = new SharedPreference();



    public FriendListAdapter(Activity activity, List<BackendlessUser> users) {

        this.users = users;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        return this.users == null ? 0 : this.users.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFollowViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindUser((FollowViewHolder) holder, position);
    }

    public FollowViewHolder createFollowViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.friend_list_row, parent, false);
        return new FollowViewHolder(view, this.users);
    }

    public void bindUser(FollowViewHolder holder, int position) {
        FollowViewHolder userViewHolder = holder;
        BackendlessUser user = this.users.get(position);
        String rowUserId = user.getObjectId();
        // AppState.currentUser must be set, and "following" must be null or an Object[] whose
        // entries are BackendlessUser, or the casts throw.
        Object[] following = (Object[]) AppState.currentUser.getProperty("following");

        if (!(following == null)) {
            if (following.length > 0) {
                // An entry matching the row shows the "following" icon and stops. A non-matching
                // entry hides the button and stops when the row is the signed-in user, and
                // otherwise shows "follow" and goes on. Example: following [A, B] with row B sets
                // follow at A, then following at B.
                for (int i = 0; i < following.length; i++) {

                    BackendlessUser followed = (BackendlessUser) following[i];
                    Log.e("TRRRRRRRRRRRee", following[i].toString());


                    // rowUserId and Constants.currentUserId must be non-null, because equals is
                    // called on them.
                    if (!rowUserId.equals( followed.getObjectId())) {
                        if ((com.quadera.hot.videos.mate.Constants.currentUserId.equals(rowUserId))) {
                            Log.e("uuuuuuuu", "uuuuuuuuuu");
                            userViewHolder.followButton.setVisibility(View.GONE);
                            break;

                        } else {
                            userViewHolder.followButton.setVisibility(View.VISIBLE);
                            userViewHolder.followButton.setImageResource(R.drawable.follow);
                            Log.e("vvvvvvvvvv", "vvvvvvvvvvvvvv");

                        }

                    } else {
                        Log.e("FFFFFFF", "FFFFFFFFf");
                        userViewHolder.followButton.setVisibility(View.VISIBLE);
                        userViewHolder.followButton.setImageResource(R.drawable.following);
                        break;
                    }
                }


            } else if ((com.quadera.hot.videos.mate.Constants.currentUserId.equals(rowUserId))) {
                Log.e("FFFFFFF11", "FFFFFFFFf");
                userViewHolder.followButton.setVisibility(View.GONE);


            } else {

                Log.e("gggggggggg11", "ggggggggg");
                userViewHolder.followButton.setVisibility(View.VISIBLE);
                userViewHolder.followButton.setImageResource(R.drawable.follow);

            }

        } else if ((com.quadera.hot.videos.mate.Constants.currentUserId.equals(rowUserId))) {
            Log.e("FFFFFFF", "FFFFFFFFf");
            userViewHolder.followButton.setVisibility(View.GONE);

        } else {
            Log.e("gggggggggg", "ggggggggg");
            userViewHolder.followButton.setVisibility(View.VISIBLE);
            userViewHolder.followButton.setImageResource(R.drawable.follow);

        }
        // The picture is loaded at 70 by 70 pixels, center-cropped and cached on disk in both
        // source and resized form.
        com.bumptech.glide.Glide.with(this.context)
                .load(user.getProperty("profile_image"))
                .override(70, 70)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(userViewHolder.userImage);
        userViewHolder.usernameText.setText(user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name"));
        // Each bind replaces the holder's listener so that it captures this row's user.
        userViewHolder.setClickListener(new FriendClickListener(this, user));


    }

}
