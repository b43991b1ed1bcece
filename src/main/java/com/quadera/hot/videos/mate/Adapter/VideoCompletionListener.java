/*
 * Leaves full screen through the chrome client's video view when the detached VideoView finishes
 * playing.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoChromeClient chromeClient;

    VideoCompletionListener(VideoChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
          chromeClient.videoView.exitFullscreen();
    }
}
