package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

class SendAsMessageListener implements DialogInterface.OnClickListener {
    final ShareDialogClickListener shareDialog;

    SendAsMessageListener(ShareDialogClickListener thisR) {
        this.shareDialog = thisR;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Field values are joined as they are, with no percent-encoding, so their text goes
        // straight into the query.
        String ref = "https://www.clipsite.example/video?" +
                "VideoTitle=" + shareDialog.activity.videoTitle +
                "&videoid=" + VideoDetailActivityActivity.videoId +
                "&thumburl=" + shareDialog.activity.thumbUrl +
                "&channelid=" + shareDialog.activity.channelId +
                "&channelname=" + shareDialog.activity.channelTitle +
                "&videoduration=" + shareDialog.activity.duration +
                "&videotype=" + shareDialog.activity.type;
        // strip whitespace and '|' so the link stays in one piece
        String encodeURL = ref.contains("|") ? ref.replaceAll("\\s+", "").replace("|", "") : ref.replaceAll("\\s+", "");
        // With the title "Cat Clip" and the id "x1", the link holds VideoTitle=CatClip&videoid=x1,
        // but the greeting keeps "Cat Clip".
        shareDialog.activity.shareVideo("Hey Watch " + shareDialog.activity.videoTitle + " at here : " +
                encodeURL + "\n\nWith this Amazing app\n" +
                "https://play.google.com/store/apps/details?id=" + shareDialog.activity.getPackageName());
        // The dialog closes only after the share call returns.
        dialog.dismiss();
    }
}
