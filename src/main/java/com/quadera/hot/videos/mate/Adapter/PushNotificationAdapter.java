/*
 * RecyclerView adapter for received push notifications, each carrying the follower user who
 * triggered it. Holders are inflated from push_list_row and given the same notifications list.
 * Binding shows the follower's full name, loads a 90 by 90 center-cropped avatar that
 * PushAvatarTarget draws as a circle, and attaches a PushItemClickListener that looks the follower
 * up again by position. The most recently bound holder stays in boundHolder.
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
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.UserViewHolder;

import java.util.List;

public class PushNotificationAdapter extends RecyclerView.Adapter {
    /**
     * The same list reference goes to every UserViewHolder and is read by PushItemClickListener,
     * so all of them see the same positions.
     */
    List<PushSenddata> notifications;
    Context context;
    /**
     * Overwritten on every bind, so it holds whichever row was bound last.
     */
    public UserViewHolder boundHolder;
    private RecyclerView recyclerView;

    public PushNotificationAdapter(Activity activity,List<PushSenddata> notifications, RecyclerView recyclerView) {
        this.notifications = notifications;
        this.recyclerView = recyclerView;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createUserViewHolder(viewGroup, i);
    }



    public UserViewHolder createUserViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.push_list_row, viewGroup, false);
        UserViewHolder holder = new UserViewHolder(itemView, notifications);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((UserViewHolder) viewHolder, i);
    }

    public void bindViewHolder(UserViewHolder holder, int position) {
        boundHolder = holder;

        PushSenddata notification = notifications.get(position);
        BackendlessUser user=notification.getSetFollowerdata();
        // Names come from fb_first_name and fb_last_name. A missing one shows as "null".
        String first_name = (String) user.getProperty("fb_first_name");
        String last_name = (String) user.getProperty("fb_last_name");
        String profile_image=(String) user.getProperty("profile_image");
        // Logs the raw image URL, which is null when the property is absent.
        Log.e("EEEEEEEEEEEEEEE","EEEEEEEEEE"+profile_image);
        holder.usernameText.setText(first_name + " " + last_name);
        com.bumptech.glide.Glide.with(context)
                .load(profile_image)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(90, 90)
                .centerCrop()
                .into(new PushAvatarTarget(this, holder.userImage, holder));
        holder.setClickListener(new PushItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return notifications == null ? 0 : notifications.size();
    }

}
