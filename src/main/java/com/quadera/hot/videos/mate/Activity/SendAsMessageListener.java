package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.net.Uri;

class SendAsMessageListener implements DialogInterface.OnClickListener {
    final ShareDialogClickListener shareDialog;

    SendAsMessageListener(ShareDialogClickListener shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each field value is percent-encoded, so its spaces, '&', '#', '=' and '|' reach the
        // opened link's query parameters as they are.
        String ref = "https://www.clipsite.example/video?" +
                "VideoTitle=" + Uri.encode(shareDialog.activity.videoTitle) +
                "&videoid=" + Uri.encode(shareDialog.activity.videoId) +
                "&thumburl=" + Uri.encode(shareDialog.activity.thumbUrl) +
                "&channelid=" + Uri.encode(shareDialog.activity.channelId) +
                "&channelname=" + Uri.encode(shareDialog.activity.channelTitle) +
                "&videoduration=" + Uri.encode(shareDialog.activity.duration) +
                "&videotype=" + Uri.encode(shareDialog.activity.type);
        // the encoded link holds no whitespace or '|', so this leaves it whole
        String encodeURL = ref.contains("|") ? ref.replaceAll("\\s+", "").replace("|", "") : ref.replaceAll("\\s+", "");
        // With the title "Cat Clip" and the id "x1", the link holds VideoTitle=Cat%20Clip&videoid=x1,
        // and the greeting keeps "Cat Clip".
        shareDialog.activity.shareVideo("Hey Watch " + shareDialog.activity.videoTitle + " at here : " +
                encodeURL + "\n\nWith this Amazing app\n" +
                "https://play.google.com/store/apps/details?id=" + shareDialog.activity.getPackageName());
        // The dialog closes only after the share call returns.
        dialog.dismiss();
    }
}
