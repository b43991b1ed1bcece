package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.quadera.hot.videos.mate.AppState;

/**
 * Share button for the Dailymotion detail dialog. Builds a link from the static video fields and
 * passes the full message to the activity's shareVideo.
 */
class ShareDialogListener implements DialogInterface.OnClickListener {
    final DailyShareDialogListener host;

    ShareDialogListener(DailyShareDialogListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {

        String webShare = "https://www.share-link.example/Dailymotion?VideoTitle=" + DailyVideoDetailAvtivity.videoTitle + "&videoid=" + DailyVideoDetailAvtivity.videoId + "&thumburl=" + AppState.videoThumb + "&channelid=" + AppState.videoOwner + "&channelname=" + AppState.channelName + "&videoduration=" + AppState.videoDuration + "&videotype=" + "Dailymotion";
        String trimUrl;
        // Whitespace is stripped from the whole link either way, and "|" is removed as well. For
        // example, a title "My Clip | HD" appears as "MyClipHD".
        if (webShare.contains("|")) {
            trimUrl = webShare.replaceAll("\\s+", "").replace("|", "");
        } else {
            trimUrl = webShare.replaceAll("\\s+", "");
        }
        host.activity.shareVideo("Hey Watch " + DailyVideoDetailAvtivity.videoTitle + " at here : " + trimUrl + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + host.activity.getPackageName());

        dialog.dismiss();
    }
}
