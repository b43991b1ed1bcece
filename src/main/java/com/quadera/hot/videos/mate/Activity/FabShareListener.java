package com.quadera.hot.videos.mate.Activity;

import android.net.Uri;
import android.view.View;

/**
 * Shares the shared video's link as a message, as "Send as Message" does on the other detail
 * screens.
 */
class FabShareListener implements View.OnClickListener {

    final ShareVideoDetailActivity activity;

    FabShareListener(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whitespace and "|" are stripped from the link only; the values in it are percent-encoded,
        // so they hold none and reach the opened link whole.
        String url = ("https://www.sharelink.example/video?VideoTitle=" + Uri.encode(activity.videoTitle) + "&videoid=" + Uri.encode(activity.videoId) + "&thumburl=" + Uri.encode(activity.thumbUrl) + "&channelid=" + Uri.encode(activity.channelId) + "&channelname=" + Uri.encode(activity.channelName) + "&videoduration=" + Uri.encode(activity.duration) + "&videotype=" + Uri.encode(activity.videoType)).replaceAll("\\s+", "").replace("|", "");
        activity.shareVideo("Hey Watch " + activity.videoTitle + " at here : " + url + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

}
