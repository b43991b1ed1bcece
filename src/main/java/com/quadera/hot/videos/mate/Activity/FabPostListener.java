/*
 * Click handler that asks ShareVideoDetailActivity to show its post dialog; any posting is left to
 * the activity and that dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FabPostListener implements View.OnClickListener {

    final ShareVideoDetailActivity activity;

    FabPostListener(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPostDialog();
    }


}
