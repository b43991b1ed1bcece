/*
 * Starts SplashActivity from the share screen with a plain intent and no flags, so the share
 * activity stays beneath it on the back stack.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.SplashActivity;

class ShareSplashClickListener
implements View.OnClickListener {
    final ShareActivity activity;

    ShareSplashClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SplashActivity.class);
        this.activity.startActivity(intent);
    }
}
