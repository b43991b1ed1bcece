/*
 * Click handler that closes the image view screen by calling finish() on its stored activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ImageviewFinishListener implements View.OnClickListener {
    final ImageviewActivity activity;

    ImageviewFinishListener(ImageviewActivity imageviewActivity) {
        this.activity = imageviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
