/*
 * Handles full-screen video for DMWebVideoView from the embedded web page. Showing a custom view
 * routes volume keys to the music stream and stores the callback on the video view. If a VideoView
 * inside the view has focus, that VideoView alone goes to setupVideoLayout; otherwise the whole
 * view does. Hiding the custom view, or the VideoView finishing, calls exitFullscreen.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

class VideoChromeClient extends WebChromeClient {
    final DMWebVideoView videoView;

    VideoChromeClient(DMWebVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An indeterminate spinner stands in while the page's video is loading.
        ProgressBar progressbar = new ProgressBar(videoView.getContext());
        progressbar.setIndeterminate(true);
        return progressbar;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customviewcallback)
    {
        super.onShowCustomView(view, customviewcallback);
        ((Activity)videoView.getContext()).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        videoView.customViewShowing = true;
        videoView.customViewCallback = customviewcallback;
        if(view instanceof FrameLayout)
        {
            FrameLayout framelayout = (FrameLayout)view;
            if(framelayout.getFocusedChild() instanceof VideoView)
            {
                VideoView focusedVideo = (VideoView)framelayout.getFocusedChild();
                // The focused VideoView is detached from its frame first, because a view can have
                // only one parent when setupVideoLayout places it.
                framelayout.removeView(focusedVideo);
                videoView.setupVideoLayout(focusedVideo);
                videoView.fullscreenVideo = focusedVideo;
                videoView.fullscreenVideo.setOnCompletionListener(new VideoCompletionListener(this));
            } else
            {
                videoView.setupVideoLayout(view);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback customviewcallback)
    {
        // The requested orientation is dropped and the call is handled like the two-argument form.
        onShowCustomView(view, customviewcallback);
    }

    @Override
    public void onHideCustomView()
    {
        videoView.exitFullscreen();
    }
}
