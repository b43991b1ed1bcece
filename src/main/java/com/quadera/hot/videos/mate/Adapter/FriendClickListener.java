/*
 * Opens a user's profile when a friend row's picture or name is tapped. It first records the
 * selected user's id, full name and image in AppState. For the two recognised view ids it then
 * starts UserActivity with id, name, image, device id, status and a "false" notification flag.
 * Taps on any other view id only update AppState.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class FriendClickListener implements ItemClickListener {
    final FriendListAdapter adapter;
    final BackendlessUser user;

    FriendClickListener(FriendListAdapter adapter, BackendlessUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {

        // Clicks with isLongClick true are ignored.
        if (isLongClick) {
        }else{
            // The id comes from the list at position, while name, image, device id and status come
            // from the user captured at bind time. Both must refer to the same row.
            BackendlessUser localUser = this.adapter.users.get(position);
            localUser.getObjectId();
            Log.e("GGGGGGG", "GGGGGG");
            AppState.selectedUserId = localUser.getObjectId();
            // The name is "first last". A missing property is concatenated as the text "null", and
            // the String casts for image, device id and status throw if a stored value is another
            // type.
            AppState.selectedUserName = user.getProperty("fb_first_name") + " " + (user).getProperty("fb_last_name");
            AppState.selectedUserImage = (String) (this.user).getProperty("profile_image");

            // Both cases build identical intents, so a change to one extra has to be made in both.
            switch (view.getId()){

                case R.id.imgdata:
                {
                    Log.e("bbbbbb", "bbbbbbbbbbbb");

                    Intent intent = new Intent(view.getContext(), UserActivity.class);
                    intent.putExtra("User_id", localUser.getObjectId());
                    intent.putExtra("User_name", user.getProperty("fb_first_name")+" "+user.getProperty("fb_last_name"));
                    intent.putExtra("User_image", (String) user.getProperty("profile_image"));
                    intent.putExtra("Device_id", (String) user.getProperty("deviceId"));
                    intent.putExtra("status", (String) user.getProperty("status"));
                    intent.putExtra("notification", "false");
                    view.getContext().startActivity(intent);
                }


                break;

                case R.id.txt_username:
                {
                    Log.e("aaaaaa", "aaaaaaaaa");
                    Intent intent = new Intent(view.getContext(), UserActivity.class);
                    intent.putExtra("User_id", localUser.getObjectId());
                    intent.putExtra("User_name", user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name"));
                    intent.putExtra("User_image", (String) user.getProperty("profile_image"));
                    intent.putExtra("Device_id", (String) user.getProperty("deviceId"));
                    intent.putExtra("status", (String) user.getProperty("status"));
                    intent.putExtra("notification", "false");
                    view.getContext().startActivity(intent);
                }




                break;


            }



        }
    }
}
