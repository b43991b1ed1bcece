/*
 * Plays a Dailymotion video inside a WebView: setVideoId loads the embed page, and sendCommand
 * drives the page's player object through javascript: URLs. The chrome and web-view clients are
 * given this view and share its package-private fields. setupVideoLayout adds the fullscreen
 * overlay and exitFullscreen removes it again. exitFullscreen acts only when customViewShowing is
 * true and then calls customViewCallback, so any code that sets the flag must have set the
 * callback first.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Web player for one Dailymotion video: it loads the embed player page for a video id. The player
 * reports its events as dmevent:// URLs (VideoWebViewClient); fullscreen video is laid over the
 * activity's window (VideoChromeClient, VideoFrameLayout) and Back leaves it first.
 */
public class DMWebVideoView extends WebView {

    /**
     * setVideoId appends the id and then EMBED_PARAMS, so for id x2abc the loaded URL is this
     * base, then x2abc, then ?api=location.
     */
    private static final String EMBED_URL = "https://www.dailymotion.com/embed/video/";
    // api=location makes the player report its events by loading dmevent:// URLs.
    private static final String EMBED_PARAMS = "?api=location";

    /**
     * Set by setAutoPlay. When true, the player's apiready event starts playback.
     */
    boolean apiReady = false;
    /**
     * True while a fullscreen view is laid over the window. exitFullscreen and handleBackPress
     * both branch on it.
     */
    boolean customViewShowing = false;
    /**
     * Told through onCustomViewHidden when fullscreen ends, so the WebView can dismiss its custom
     * view.
     */
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Stopped and cleared on exit if it is set; it may stay null, which exitFullscreen allows.
     */
    VideoView fullscreenVideo;
    private VideoFrameLayout videoLayout;
    private FrameLayout rootLayout;

    public DMWebVideoView(Context context) {
        super(context);
        init();
    }

    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DMWebVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors end here, so every instance has JavaScript on, which sendCommand's
     * javascript: URLs need, and has both clients attached.
     */
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, so older devices skip the
        // call and keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        setWebChromeClient(new VideoChromeClient(this));
        setWebViewClient(new VideoWebViewClient(this));
    }

    public void setVideoId(String videoId) {
        loadUrl(EMBED_URL + videoId + EMBED_PARAMS);
    }

    public void setAutoPlay(boolean autoPlay) {
        apiReady = autoPlay;
    }

    /**
     * Calls one method of the embedded player, e.g. "play" or "pause".
     */
    void sendCommand(String command) {
        loadUrl("javascript:player.api(\"" + command + "\")");
    }

    /**
     * Lays the fullscreen view over the whole window. The window's top view takes it, not this
     * WebView, so its touches don't reach the page.
     */
    void setupVideoLayout(View video) {
        // Requires the view's context to be an Activity whose decor view is a FrameLayout; any
        // other context makes these casts throw.
        rootLayout = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView();
        videoLayout = new VideoFrameLayout(this, getContext());
        videoLayout.setBackgroundResource(android.R.color.black);
        videoLayout.addView(video);
        rootLayout.addView(videoLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void exitFullscreen() {
        // Without fullscreen showing nothing happens, so a second call does nothing.
        if (customViewShowing) {
            if (fullscreenVideo != null) {
                fullscreenVideo.stopPlayback();
                fullscreenVideo = null;
            }
            if (videoLayout != null) {
                // rootLayout is set here, because setupVideoLayout assigns it before creating
                // videoLayout.
                rootLayout.removeView(videoLayout);
                videoLayout = null;
            }
            customViewCallback.onCustomViewHidden();
            ((Activity) getContext()).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
            customViewShowing = false;
        }
    }

    /**
     * Back leaves fullscreen if it is showing; otherwise it stops the player and finishes the
     * activity.
     */
    public void handleBackPress(Activity activity) {
        if (customViewShowing) {
            exitFullscreen();
        } else {
            loadUrl("about:blank");
            activity.finish();
        }
    }
}
