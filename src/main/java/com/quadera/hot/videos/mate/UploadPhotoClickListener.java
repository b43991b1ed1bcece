/*
 * Starts a GET_CONTENT chooser for any image type, but only when
 * RegisterActivity.hasStoragePermission returns true; otherwise the click does nothing here.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery to pick a profile photo when the storage permission is granted. The picked
 * image comes back in onActivityResult under request code 1.
 */
class UploadPhotoClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    UploadPhotoClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Using startActivityForResult with the activity's request code lets its result
            // handler tell this pick apart from other results.
            activity.startActivityForResult(intent, RegisterActivity.pickImageRequestCode);
        }
    }
}
