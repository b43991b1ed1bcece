/*
 * Click handler that closes the PlaylistActivity it holds by calling finish.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FinishClickListener2
implements View.OnClickListener {
    final PlaylistActivity activity;

    FinishClickListener2(PlaylistActivity playlistActivity) {
        this.activity = playlistActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
