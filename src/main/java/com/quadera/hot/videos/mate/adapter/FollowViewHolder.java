package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.messaging.DeliveryOptions;
import com.backendless.messaging.PublishOptions;
import com.backendless.messaging.PushPolicyEnum;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.StatusMessages;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for a user in a follow list. The follow button is handled by FollowClickListener.
 * Taps on the image or the name go to the listener from setClickListener with the value of
 * getAdapterPosition().
 */
public class FollowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{

    public ImageView userImage;
    public TextView usernameText;
    public RelativeLayout imageLayout;
    private ItemClickListener listener;
    public List<BackendlessUser> users;
    public String followingId;
    private SharedPreference preferences = new SharedPreference();
    List<BackendlessUser> followingUsers = new ArrayList<BackendlessUser>();
    boolean querying = false;
    final Context context = itemView.getContext();

    public ImageView followButton;
    public FollowViewHolder(View view, List<BackendlessUser> list)
    {
        super( view );

        userImage = (ImageView) view.findViewById( R.id.userimage );
        usernameText = (TextView) view.findViewById( R.id.txt_username );
        imageLayout = (RelativeLayout) view.findViewById(R.id.imgdata);
        followButton = (ImageView ) view.findViewById(R.id.followbtn1);
        imageLayout.setOnClickListener(this);

        usernameText.setOnClickListener(this);
        // FollowClickListener reads this same list, indexed by the value of getAdapterPosition().
        this.users = list;
        followButton.setOnClickListener(new FollowClickListener(this,list));
    }

    public void setClickListener( ItemClickListener clickListener )
    {
        this.listener = clickListener;
    }



    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

        // setClickListener must run before the first tap, since the listener is called without a
        // null check.
        listener.onItemClick( v,getAdapterPosition(),false );
    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param v The view that was clicked and held.
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public boolean onLongClick(View v) {

        // Same callback with the long-press flag true. Returning true consumes the press.
        listener.onItemClick( v, getAdapterPosition(), true );

        return true;
    }

    /**
     * Sends a push to the single device named by tag. The payload is comma-separated: current user
     * id, name, image, tag, status and current device id, e.g. "id,name,image,tag,status,device".
     */
    void sendPush( String tag, String status )
    {
        PublishOptions publishOptions = new PublishOptions();
        publishOptions.putHeader( "android-ticker-text", String.format( StatusMessages.FOLLOW_MESSAGE_FORMAT, AppState.userName ) );
        publishOptions.putHeader( "android-content-title", context.getResources().getString( R.string.app_name  ) );
        publishOptions.putHeader( "android-content-text", String.format( StatusMessages.FOLLOW_MESSAGE_FORMAT, AppState.userName ) );

        DeliveryOptions deliveryOptions = new DeliveryOptions();

        // ONLY limits delivery to a push notification, with no ordinary message delivery.
        deliveryOptions.setPushPolicy( PushPolicyEnum.ONLY );
        deliveryOptions.addPushSinglecast( tag );

        // Fields are joined by commas only, so no value may contain a comma without shifting the
        // fields after it.
        String msg = Constants.currentUserId + ","+ AppState.userName + ","+ AppState.profileImageUrl + "," + tag + "," + status + "," + AppState.deviceId;

        Log.e("EEEEEEE"+msg,"EEEEEEEE" + msg);

        Backendless.Messaging.publish( "default", msg, publishOptions, deliveryOptions, new PublishStatusCallback( this, context,"Sending Request"));

    }

    public void checkFollowing()
    {
        // Skips a new query while querying is true.
        if(querying)
            return;


        BackendlessDataQuery query = new BackendlessDataQuery();

        // Matches records where the current user follows followingId. followingId must be set
        // first; FollowClickListener sets it from the tapped user.
        query.setWhereClause("followerId = '"+Constants.currentUserId+"' and followingId= '"+followingId+"'");
        Backendless.Persistence.of( PushSenddata.class).find(query,
                new PushDataQueryCallback( this ));



    }
}
