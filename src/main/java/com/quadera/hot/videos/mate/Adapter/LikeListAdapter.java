/*
 * RecyclerView adapter listing the users who liked a post. Each row shows the like owner's first
 * and last name, a round avatar loaded with Glide, and a follow button. The button's image and
 * visibility depend on the current user's "following" array and on whether the row is the current
 * user's own like. The name, avatar and follow button get click listeners that carry the row
 * position.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.backendless.BackendlessUser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;
import java.util.List;

public class LikeListAdapter extends RecyclerView.Adapter {
    Context context;
    List<BackendlessUser> users = new ArrayList<BackendlessUser>();
    /**
     * The constructor stores the caller's list by reference, so getItemCount and binding read its
     * current contents.
     */
    List<LikeData> likes = new ArrayList<LikeData>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLikeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLikeViewHolder((LikeViewHolder) holder, position);
    }

    public LikeListAdapter(Context context, List<LikeData> likes) {
        this.context = context;
        this.likes = likes;
    }
    /**
     * Looks up the name label, avatar and follow button once per inflated row, so binding does not
     * search the view tree again.
     */
    public class LikeViewHolder extends  RecyclerView.ViewHolder{
        TextView username;
        ImageView userImage;
        ImageView followButton;
        public LikeViewHolder(View itemView) {
            super(itemView);
            username=(TextView)itemView.findViewById(R.id.txt_username);
            userImage=(ImageView)itemView.findViewById(R.id.userimage);
            followButton =(ImageView)itemView.findViewById(R.id.followimg);
        }
    }
    @Override
    public int getItemCount() {
        return likes.size();
    }

    /**
     * Inflates like_list_row without attaching it to the parent, since RecyclerView attaches rows
     * itself.
     */
    public LikeViewHolder createLikeViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.like_list_row,parent,false);
        LikeViewHolder likeViewHolder = new LikeViewHolder(view);
        return likeViewHolder;
    }
    public void bindLikeViewHolder(LikeViewHolder holder, final int position) {

        LikeData data = likes.get(position);

        // The name joins the owner's fb_first_name and fb_last_name properties with a space; a
        // missing property is concatenated as the text "null".
        holder.username.setText(data.getLikeowner().getProperty("fb_first_name") + " " +
                data.getLikeowner().getProperty("fb_last_name"));
        // The avatar is loaded as a 55x55 center-cropped bitmap with disk caching for both source
        // and result. It is delivered to a RoundedAvatarTarget built with this adapter, the row's
        // image view and the holder.
        com.bumptech.glide.Glide.with(context)
                .load(data.getLikeowner().getProperty("profile_image"))
                .asBitmap()
                .override(55, 55)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new RoundedAvatarTarget(this, holder.userImage, holder));

        String id = data.getLikeowner().getObjectId();
        // Shown unless the branches below hide it for the current user's own like; a recycled row
        // may have hidden it for an earlier one.
        holder.followButton.setVisibility(View.VISIBLE);
        // "following" is read as an Object[] whose elements are cast to BackendlessUser when
        // compared.
        Object[] objects = (Object[]) AppState.currentUser.getProperty("following");
        if (objects != null) {
            if (objects.length > 0) {
                // Each element is checked in turn. A match shows the following image and stops;
                // otherwise, if the row is the current user's own like, the button is hidden and
                // the loop stops; otherwise the follow image is set and the loop goes on. Example:
                // following holds [A, B], the row owner is B and the current user is C. Index 0
                // sets follow, then index 1 sets following and stops.
                for (int i = 0; i < objects.length; i++) {
                    if (id.equals(((BackendlessUser) objects[i]).getObjectId())) {
                        Log.e("FFFFFFF", "FFFFFFFFf");
                        holder.followButton.setImageResource(R.drawable.following);
                        break;
                    } else if (Constants.currentUserId.equals(id)) {
                        Log.e("uuuuuuuu", "uuuuuuuuuu");
                        holder.followButton.setVisibility(View.INVISIBLE);
                        break;
                    } else {
                        holder.followButton.setImageResource(R.drawable.follow);
                        Log.e("vvvvvvvvvv", "vvvvvvvvvvvvvv");
                    }
                }


            } else {
                // An empty following array is handled like a null one: the button is hidden for
                // the current user's own like and shows the follow image for anyone else.
                Log.e("ELSEEEEEEEEE", "aaaaaaaaad");
                if (Constants.currentUserId.equals(id)) {
                    Log.e("FFFFFFF", "FFFFFFFFf");
                    holder.followButton.setVisibility(View.INVISIBLE);
                } else {
                    Log.e("gggggggggg", "ggggggggg");
                    holder.followButton.setImageResource(R.drawable.follow);
                }
            }
        } else {
            Log.e("ELSEEEEEEEEE", "aaaaaaaaad");
            if (Constants.currentUserId.equals(id)) {
                Log.e("FFFFFFF", "FFFFFFFFf");
                holder.followButton.setVisibility(View.INVISIBLE);
            } else {
                Log.e("gggggggggg", "ggggggggg");
                holder.followButton.setImageResource(R.drawable.follow);
            }
        }

        // New listeners are made on every bind, each capturing the position this row was bound at;
        // the follow listener also receives the holder.
        holder.username.setOnClickListener(new LikeAvatarClickListener(this, position));
        holder.userImage.setOnClickListener(new LikeNameClickListener(this, position));
        holder.followButton.setOnClickListener(new FollowToggleClickListener(this, position, holder));

    }

}
