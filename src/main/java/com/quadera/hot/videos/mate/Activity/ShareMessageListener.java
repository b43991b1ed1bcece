package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class ShareMessageListener implements DialogInterface.OnClickListener {

    final ShareClickListener2 parent;

    ShareMessageListener(ShareClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String url = "https://www.sharelink.example/video?VideoTitle=" + parent.activity.videoTitle + "&videoid=" + VideoDetailActivity.videoId + "&thumburl=" + parent.activity.videoUrl + "&channelid=" + parent.activity.channelId + "&channelname=" + parent.activity.channelTitle + "&videoduration=" + parent.activity.duration + "&videotype=" + parent.activity.videoType;
        // Strip whitespace and pipe characters from the link
        String cleanUrl = "";
        if (url.contains("|")) {
            // Whitespace is removed in both branches, and pipes only when present. A title "Hot |
            // Live" becomes "Hot|Live" and then "HotLive" in the link.
            String trimmedUrl = url.replaceAll("\\s+", "");
            cleanUrl = trimmedUrl.replace("|", "");
        } else {
            cleanUrl = url.replaceAll("\\s+", "");
        }

        // The message text keeps the unmodified title; only the link is cleaned.
        parent.activity.shareVideo("Hey Watch " + parent.activity.videoTitle + " at here : " + cleanUrl + "\n\n" +
                "With this Amazing app\n" + "https://play.google.com/store/apps/details?id=" + parent.activity.getPackageName());

        dialog.dismiss();
    }
}
