/*
 * OK action of the Snackbar shown when the profile image upload fails. The click body is empty, so
 * the Snackbar simply closes.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ImageErrorDismissListener implements View.OnClickListener {
    final ProfileImageUploadCallback parent;

    ImageErrorDismissListener(ProfileImageUploadCallback profileImageUploadCallback) {
        this.parent = profileImageUploadCallback;
    }

    @Override
    public void onClick(View view) {
    }
}
