/*
 * Catches dmevent URLs fired by the embedded player page. On the apiready event it sends play when
 * the view's apiReady flag is set; other URLs get the default handling.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class VideoWebViewClient extends WebViewClient {
    final DMWebVideoView videoView;

    VideoWebViewClient(DMWebVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Starts true, so every dmevent URL is consumed and never loaded, whatever its event.
        boolean handled = true;
        Uri uri = Uri.parse(url);
        if (uri.getScheme().equals("dmevent")) {
            if (uri.getQueryParameter("event").equals("apiready") && videoView.apiReady)
            {
                videoView.sendCommand("play");
            }
        }
        else {
            handled = super.shouldOverrideUrlLoading(view, url);
        }
        return handled;
    }
}
