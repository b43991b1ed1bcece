package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.quadera.hot.videos.mate.AppState;

class ShareAsMessageListener implements DialogInterface.OnClickListener {
    final ShareClickListener parent;

    ShareAsMessageListener(ShareClickListener shareClickListener) {
        this.parent = shareClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String trim;
        // Every whitespace run is stripped from the built link, and any "|" is removed too. For
        // example, a title "My Clip | Part 2" becomes "MyClipPart2".
        String url = "https://www.sharelink.example/Dailymotion?VideoTitle=" + DailyVideoDetailAvtivitynew.videoTitle + "&videoid=" + DailyVideoDetailAvtivitynew.videoId + "&thumburl=" + AppState.videoThumb + "&channelid=" + AppState.videoOwner + "&channelname=" + AppState.channelName + "&videoduration=" + AppState.videoDuration + "&videotype=Dailymotion";
        if (url.contains("|")) {
            trim = url.replaceAll("\\s+", "").replace("|", "");
        } else {
            trim = url.replaceAll("\\s+", "");
        }
        // Only the link is stripped; the title at the start of the text stays as it is. The store
        // link is built from this app's package name.
        this.parent.activity.shareVideo("Hey Watch " + DailyVideoDetailAvtivitynew.videoTitle + " at here : " + trim + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + this.parent.activity.getPackageName());
        dialogInterface.dismiss();
    }
}
