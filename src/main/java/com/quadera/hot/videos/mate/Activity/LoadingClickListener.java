package com.quadera.hot.videos.mate.Activity;

import android.app.ProgressDialog;
import android.view.View;

import com.quadera.hot.videos.mate.R;

/**
 * Click handler that shows a non-cancelable progress dialog, then passes the current image, the
 * stored url and that dialog to processImage.
 */
class LoadingClickListener
implements View.OnClickListener {
    final String url;
    final ImageviewActivity activity;

    LoadingClickListener(ImageviewActivity imageviewActivity, String string) {
        this.activity = imageviewActivity;
        this.url = string;
    }

    public void onClick(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this.activity, R.style.MyTheme);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        this.activity.processImage(ImageviewActivity.access$2000(this.activity, this.activity.currentImage), this.url, progressDialog);
    }
}
