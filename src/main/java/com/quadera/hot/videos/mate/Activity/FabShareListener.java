package com.quadera.hot.videos.mate.Activity;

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
        // Whitespace and "|" are stripped from the link only; the greeting keeps the title.
        String url = ("https://www.sharelink.example/video?VideoTitle=" + activity.videoTitle + "&videoid=" + ShareVideoDetailActivity.videoId + "&thumburl=" + activity.thumbUrl + "&channelid=" + activity.channelId + "&channelname=" + activity.channelName + "&videoduration=" + activity.duration + "&videotype=" + activity.videoType).replaceAll("\\s+", "").replace("|", "");
        activity.shareVideo("Hey Watch " + activity.videoTitle + " at here : " + url + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

}
