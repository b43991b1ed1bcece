/*
 * Backs a RecyclerView of home feed posts. Each row shows a thumbnail and a circular owner avatar
 * loaded with Glide, plus the title, an optional status, comment and like counts, a like icon and
 * the creation time. Holder creation and binding are delegated to inflateViewHolder and bindItem,
 * and clicks go to small listener objects that read this adapter's items and context. As a
 * LikeCallback it changes an item's like list: onLikeChanged adds a like and redraws every row,
 * while onItemMoved removes the current user's like and clears that position from likedPositions.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.backendless.BackendlessUser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.LikeCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeListAdapter2 extends RecyclerView.Adapter<HomePostViewHolder>  implements LikeCallback{
    List<HomeListData> items = new ArrayList<HomeListData>();
    /**
     * Used for inflating and Glide requests, and read by the listener and target classes to reach
     * resources and start activities.
     */
    Context context;
    HomeListAdapter2 self;
    /**
     * VideoClickListener sets this to the tapped item.
     */
    HomeListData selectedItem;
    /**
     * Positions where the current user's like was seen while binding. One position can be added
     * more than once; onItemMoved drops them all when the like is removed.
     */
    ArrayList<Integer> likedPositions = new ArrayList<Integer>();

    @Override
    public HomePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return inflateViewHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(HomePostViewHolder holder, int position) {
         bindItem(holder, position);

    }

    public HomeListAdapter2(Context context, List<HomeListData> items) {
        this.items = items;
        this.context = context;

    }

    public HomePostViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.home_list_view, parent, false);
        // Besides the view, the holder receives the items list, the context and this adapter.
        return new HomePostViewHolder(v, items, context, this);

    }

    public void bindItem(HomePostViewHolder holder, final int position) {
        HomeListData item = items.get(position);

        // Every row uses the video layout, and bindItem hides the follow list layout on every
        // bind.
        holder.followListLayout.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.VISIBLE);
        // Thumbnails are center-cropped and cached on disk in both source and transformed form
        // (DiskCacheStrategy.ALL).
        com.bumptech.glide.Glide.with(context).load(item.getThumburl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ThumbnailTarget2(this, holder.thumbnail));
        String Firstname;
        String Lastname;
        String Imageloadurl;
        BackendlessUser dataowner = item.getDataowner();
        // With no data owner, the avatar and name views are not set for this row.
        if (dataowner != null) {

            Imageloadurl=(String) dataowner.getProperty("profile_image");

            Firstname= (String) dataowner.getProperty("fb_first_name");
            Lastname= (String) dataowner.getProperty("fb_last_name");

            // The image is decoded as a 60x60 bitmap so that AvatarTarget can make it circular.
            com.bumptech.glide.Glide.with(context).load(Imageloadurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(60, 60).centerCrop().into(new AvatarTarget(this, holder.profileImage, holder));



            holder.profileNameText.setText(Firstname+" "+Lastname);

        }
        holder.titleText.setText(item.getVideotitle());
        // getStatus() must not return null. An empty status hides the view.
        if (!item.getStatus().isEmpty()) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(item.getStatus());
        } else {
            holder.statusText.setVisibility(View.GONE);
        }
        // Any exception while counting or scanning likes is ignored: the scan stops where it
        // failed, and the icon step below still runs.
        try {
            if (item.getcomment() != null) {
                holder.totalCommentText.setText(String.valueOf(item.getcomment().size()));
            }
            if (item.getcommentnew() != null) {
                // The like count is the size of the commentnew list.
                holder.likeCountText.setText(String.valueOf(item.getcommentnew().size()));

            // remember positions the current user has liked
            for (int i = 0; i < items.get(position).getcommentnew().size(); i++) {
                if (items.get(position).getcommentnew().get(i).getLikeowner().getObjectId()
                        .equals(Constants.currentUserId)) {

                    Log.e("TTTTTTTTTTTTTTTTTT" + items.get(position).getcommentnew().get(i).getLikeowner().getObjectId(), "TTTTTTTTTTTTT" + Constants.currentUserId);
                    Log.e("likeeeeeeee1", "" + position);
                    likedPositions.add(position);

                }
            }
        }
    }catch (Exception e){}
        // The icon follows likedPositions, not the current likes.
        if(likedPositions.contains(position))
        {
            Log.e("likeeeeeeee", "" + position);
            holder.likeIcon.setImageResource(R.drawable.like1);
        }else{
            holder.likeIcon.setImageResource(R.drawable.like);
        }

        // The pattern produces a four-digit year, a short month name in the default locale, the
        // day and 24-hour time. A new formatter is created on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM dd HH:mm:ss");

        holder.postTimeText.setText(sdf.format(item.getCreated()));

        // Each listener captures the position at bind time.
        holder.thumbnail.setOnClickListener(new VideoClickListener(this, position));
        holder.profileNameText.setOnClickListener(new UserClickListener(this, position));
        holder.profileImage.setOnClickListener(new UserOpenClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
    @Override
    public void onItemMoved(int position, int toPosition) {
        Log.e("Avvve ", "CHHHHeeeee");
        HomeListData toDismiss = items.get(position);
        // removeAll with a singleton deletes every copy of the Integer position, whereas
        // remove(position) would treat the int as an index.
        likedPositions.removeAll(Collections.singleton(position));
        if (toDismiss.getcommentnew() != null) {
            // drop the current user's like from this item
            for (int i = 0; i < toDismiss.getcommentnew().size(); i++) {
                // This matches against AppState.currentUser, while bindItem matches against
                // Constants.currentUserId.
                if (toDismiss.getcommentnew().get(i).getLikeowner().getObjectId().equals(AppState.currentUser.getObjectId())) {
                    Log.e("Removed", "By Listener");
                    items.get(position).getcommentnew().remove(i);
                    // Only the first matching like is removed, and the adapter is not notified
                    // here.
                    break;
                }
            }
        }


    }
    @Override
    public void onLikeChanged(int position, LikeData likedata) {
        // With a null list the like is dropped, but the rows are still redrawn.
        if (items != null) {
            items.get(position).addcommentnew(likedata);
            Log.e("Like Added","in list");
        }

        // Redraws every row, which re-runs bindItem and so re-adds any liked positions it finds.
        notifyDataSetChanged();

    }
}
