/*
 * Click handler for push notification rows. On a short click it reads the follower user attached
 * to the tapped notification. Depending on which view was tapped, it opens UserActivity with that
 * user's id, full name, image, deviceId and status, the notification flag set to true, and the
 * sender's device id. The user image and the username both lead to the same screen with the same
 * extras. Taps on any other view id, and all long clicks, do nothing.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class PushItemClickListener implements ItemClickListener {
    final PushNotificationAdapter adapter;

    PushItemClickListener(PushNotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int pos, boolean isLongClick) {
        if (!isLongClick) {

            PushSenddata notification = adapter.notifications.get(pos);
            // The follower record must be present, or the first getProperty call throws.
            BackendlessUser user=notification.getSetFollowerdata();

            // A missing name part ends up as the text null in User_name.
            String first_name = (String) user.getProperty("fb_first_name");
            String last_name = (String) user.getProperty("fb_last_name");
            String profile_image=(String) user.getProperty("profile_image");
            String deviceid=(String) user.getProperty("deviceId");
            String status=(String) user.getProperty("status");

            // Dispatch uses the id of the view handed over by the holder. If that id matches
            // neither case, nothing opens.
            switch (v.getId())
            {
                case R.id.userimage:
                    Log.e("bbbbbb","bbbbbbbbbbbb");
                    Intent i=new Intent(v.getContext(), UserActivity.class);
                    // The id comes from getUserId here, whereas the like-list listeners send
                    // getObjectId.
                    i.putExtra("User_id",user.getUserId());
                    i.putExtra("User_name",(first_name + " " + last_name));
                    i.putExtra("User_image",profile_image);
                    i.putExtra("Device_id",deviceid);
                    i.putExtra("status",status);
                    i.putExtra("notification","true");
                    // Only notification rows pass the sender's device id.
                    i.putExtra("senderid",notification.getSenderDeviceid());
                    v.getContext().startActivity(i);

                    break;
                case R.id.txt_username:
                    Log.e("aaaaaa","aaaaaaaaa");
                    Intent i2=new Intent(v.getContext(), UserActivity.class);
                    i2.putExtra("User_id",user.getUserId());
                    i2.putExtra("User_name",(first_name + " " + last_name));
                    i2.putExtra("User_image",profile_image);
                    i2.putExtra("Device_id",deviceid);
                    i2.putExtra("status",status);
                    i2.putExtra("notification","true");
                    i2.putExtra("senderid",notification.getSenderDeviceid());
                    v.getContext().startActivity(i2);

                    break;
            }
        }
    }
}
