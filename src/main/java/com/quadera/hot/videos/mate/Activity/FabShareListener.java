package com.quadera.hot.videos.mate.Activity;

import android.view.View;

/**
 * Click listener whose handler does nothing when the button is tapped.
 */
class FabShareListener implements View.OnClickListener {

    final ShareVideoDetailActivity activity;

    FabShareListener(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
