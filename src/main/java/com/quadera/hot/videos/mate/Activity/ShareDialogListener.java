package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.net.Uri;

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

        // Each value is percent-encoded, so the opened link reads back the fields as they are.
        String webShare = "https://www.share-link.example/Dailymotion?VideoTitle=" + Uri.encode(DailyVideoDetailAvtivity.videoTitle) + "&videoid=" + Uri.encode(DailyVideoDetailAvtivity.videoId) + "&thumburl=" + Uri.encode(AppState.videoThumb) + "&channelid=" + Uri.encode(AppState.videoOwner) + "&channelname=" + Uri.encode(AppState.channelName) + "&videoduration=" + Uri.encode(AppState.videoDuration) + "&videotype=" + "Dailymotion";
        String trimUrl;
        // Whitespace is stripped from the whole link either way, and "|" is removed as well. The
        // values are encoded, so a title "My Clip | HD" stays whole as "My%20Clip%20%7C%20HD".
        if (webShare.contains("|")) {
            trimUrl = webShare.replaceAll("\\s+", "").replace("|", "");
        } else {
            trimUrl = webShare.replaceAll("\\s+", "");
        }
        host.activity.shareVideo("Hey Watch " + DailyVideoDetailAvtivity.videoTitle + " at here : " + trimUrl + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + host.activity.getPackageName());

        dialog.dismiss();
    }
}
