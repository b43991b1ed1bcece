package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.net.Uri;

class ShareMessageListener implements DialogInterface.OnClickListener {

    final ShareClickListener2 parent;

    ShareMessageListener(ShareClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Each value is percent-encoded, so the opened link reads back the fields as they are.
        String url = "https://www.sharelink.example/video?VideoTitle=" + Uri.encode(parent.activity.videoTitle) + "&videoid=" + Uri.encode(parent.activity.videoId) + "&thumburl=" + Uri.encode(parent.activity.videoUrl) + "&channelid=" + Uri.encode(parent.activity.channelId) + "&channelname=" + Uri.encode(parent.activity.channelTitle) + "&videoduration=" + Uri.encode(parent.activity.duration) + "&videotype=" + Uri.encode(parent.activity.videoType);
        // Strip whitespace and pipe characters from the link; the encoded values hold none
        String cleanUrl = "";
        if (url.contains("|")) {
            // Whitespace is removed in both branches, and pipes only when present. A title "Hot |
            // Live" reaches the link encoded as "Hot%20%7C%20Live", so neither touches it.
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
