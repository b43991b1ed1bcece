/*
 * Neutral "Send as Message" action of the share dialog. It builds a share link from the detail
 * activity's static videoTitle and videoId plus AppState channel fields, and strips whitespace and
 * "|" from it. It then passes a message holding the raw title, the link and the app's store page
 * to activity.shareVideo before dismissing the dialog.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.net.Uri;

import com.quadera.hot.videos.mate.AppState;

class ShareAsMessageListener implements DialogInterface.OnClickListener {
    final ShareClickListener parent;

    ShareAsMessageListener(ShareClickListener shareClickListener) {
        this.parent = shareClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String strippedUrl;
        // Each value is percent-encoded, so a title "My Clip | Part 2" reaches the link as
        // "My%20Clip%20%7C%20Part%202" and the stripping of whitespace and "|" below finds none.
        String url = "https://www.sharelink.example/Dailymotion?VideoTitle=" + Uri.encode(DailyVideoDetailAvtivitynew.videoTitle) + "&videoid=" + Uri.encode(DailyVideoDetailAvtivitynew.videoId) + "&thumburl=" + Uri.encode(AppState.videoThumb) + "&channelid=" + Uri.encode(AppState.videoOwner) + "&channelname=" + Uri.encode(AppState.channelName) + "&videoduration=" + Uri.encode(AppState.videoDuration) + "&videotype=Dailymotion";
        if (url.contains("|")) {
            strippedUrl = url.replaceAll("\\s+", "").replace("|", "");
        } else {
            strippedUrl = url.replaceAll("\\s+", "");
        }
        // The message text uses the unencoded title so it reads naturally, while the link carries
        // the encoded one. getPackageName makes the store link point to this app.
        this.parent.activity.shareVideo("Hey Watch " + DailyVideoDetailAvtivitynew.videoTitle + " at here : " + strippedUrl + "\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id=" + this.parent.activity.getPackageName());
        // The dialog is dismissed only after shareVideo has been handed the text.
        dialogInterface.dismiss();
    }
}
