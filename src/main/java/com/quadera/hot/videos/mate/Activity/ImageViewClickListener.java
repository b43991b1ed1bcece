/*
 * Click handler that opens ImageviewActivity with the shown profile's image url, name, id, email
 * and gender.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quadera.hot.videos.mate.AppState;

class ImageViewClickListener implements View.OnClickListener {

    final UserActivity activity;

    ImageViewClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("@@@@@@@@@@@@@", "@@@@@@@@@@@@@" + activity.mailText.getText().toString());
        Log.e("@@@@@@@@@@@@@", "@@@@@@@@@@@@@" + activity.usernameText.getText().toString());
        Log.e("@@@@@@@@@@@@@", "@@@@@@@@@@@@@" + activity.sexText.getText().toString());
        // Nothing opens until all three fields hold text; UserTabsCallback fills email and gender
        // only on a successful user load, so if that load faults and nothing else fills them, the
        // click does nothing.
        if (!activity.mailText.getText().toString().isEmpty() && !activity.usernameText.getText().toString().isEmpty() && !activity.sexText.getText().toString().isEmpty()) {
            Log.e("############", "############");

            Intent intent = new Intent(activity, ImageviewActivity.class);
            // The id goes both into AppState.selectedUserId and into the "user_current_id" extra.
            AppState.selectedUserId = activity.userId;
            intent.putExtra("image_url", activity.userImage);
            intent.putExtra("user_name", activity.usernameText.getText().toString());
            intent.putExtra("user_current_id", activity.userId);
            intent.putExtra("user_email", activity.mailText.getText().toString());
            intent.putExtra("user_gender", activity.sexText.getText().toString());
            activity.startActivity(intent);
        }
    }
}
