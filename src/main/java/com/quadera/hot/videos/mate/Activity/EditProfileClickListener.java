/*
 * Click handler that opens RegisterActivity in edit mode.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.RegisterActivity;

class EditProfileClickListener implements View.OnClickListener {

    final UserActivity activity;

    EditProfileClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // RegisterActivity receives the string extra "Action" with value "Edit"; no user id is
        // passed along.
        intent.putExtra("Action", "Edit");
        activity.startActivity(intent);
    }
}
