package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for a user entry. Taps on the image or the name go to the listener from
 * setClickListener, together with the value of getAdapterPosition().
 */
public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{

    public ImageView userImage;
    public TextView usernameText;
    public RelativeLayout imageLayout;
    List<BackendlessUser> users = new ArrayList<BackendlessUser>();
    public ImageView avatarView;
    private ItemClickListener clickListener;
    public List<PushSenddata> pushDataList;
    private final Context context = itemView.getContext();
    public UserViewHolder(View view, List<PushSenddata> list)
    {
        super( view );

        userImage = (ImageView) view.findViewById( R.id.userimage );
        usernameText = (TextView) view.findViewById( R.id.txt_username );
        // The caller's list is stored as given, so later changes to it show here.
        this.pushDataList = list;
        userImage.setOnClickListener(this);
        usernameText.setOnClickListener(this);

    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
            // setClickListener must run before the first tap, since the listener is called without
            // a null check.
            clickListener.onItemClick(v, getAdapterPosition(), false);
    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param v The view that was clicked and held.
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public boolean onLongClick(View v)
    {
        // Reports through the same callback with the flag true, and returns true so the press
        // counts as consumed.
        clickListener.onItemClick(v, getAdapterPosition(), true);

        return true;
    }
}
