/*
 * Back-button handler for PlaylistVideoActivity: a click finishes that activity and nothing else,
 * so no result is set.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class PlaylistVideoBackListener
implements View.OnClickListener {
    final PlaylistVideoActivity activity;

    PlaylistVideoBackListener(PlaylistVideoActivity playlistVideoActivity) {
        this.activity = playlistVideoActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
