package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery to pick a new profile image. It comes back in onActivityResult under
 * EditActivity.pickImageRequestCode.
 */
class PickImageClickListener implements View.OnClickListener {
    final EditActivity activity;

    PickImageClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, EditActivity.pickImageRequestCode);
    }
}
