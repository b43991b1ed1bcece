/*
 * Opens the image viewer for a profile, passing the image URL, name, target user id, email and
 * gender as intent extras.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

class ImageviewClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ImageviewClickListener(ShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // All three fields must be non-empty. UserProfileCallback fills email and gender, so a tap
        // before the profile loads does nothing.
        if (!activity.mailView.getText().toString().isEmpty() && !activity.usernameView.getText().toString().isEmpty() && !activity.sexView.getText().toString().isEmpty()) {
            Intent intent = new Intent(activity, ImageviewActivity.class);
            intent.putExtra("image_url", activity.imageUrl);
            intent.putExtra("user_name", activity.usernameView.getText().toString());
            intent.putExtra("user_current_id", activity.targetUserId);
            intent.putExtra("user_email", activity.mailView.getText().toString());
            intent.putExtra("user_gender", activity.sexView.getText().toString());
            activity.startActivity(intent);
        }
    }
}
