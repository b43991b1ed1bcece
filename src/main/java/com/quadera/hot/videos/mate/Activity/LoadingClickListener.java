package com.quadera.hot.videos.mate.Activity;

import android.app.ProgressDialog;
import android.view.View;

import com.quadera.hot.videos.mate.R;

/**
 * Click handler that shows a non-cancelable progress dialog, then passes a capture of the user
 * layout, the stored name and that dialog to shareImage.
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
        this.activity.shareImage(this.activity.captureLayout(this.activity.userLayout), this.url, progressDialog);
    }
}
