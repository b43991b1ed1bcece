/*
 * Handles the home-list lookup for a video post. With no matching HomeList record, it asks the
 * activity to create one through postHomeVideo; otherwise it asks for an update through
 * updateHomeList, passing the status text either way. It then requests an interstitial, which
 * PostAdListener2 shows once it has loaded, and shows a success toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class VideoPostCallback3 implements AsyncCallback {

    final VideoDetailActivityActivity activity;
    final String status;

    VideoPostCallback3(VideoDetailActivityActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListsLoaded((BackendlessCollection<HomeList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onHomeListsLoaded(BackendlessCollection<HomeList> foundHomeLists) {
        for (HomeList list : foundHomeLists.getCurrentPage()) {
        }

        // Zero results calls postHomeVideo, and any result calls updateHomeList; both receive
        // status.
        if (foundHomeLists.getData().size() == 0) {
            activity.postHomeVideo(status);
        } else {
            activity.updateHomeList(status);
        }

        // A new InterstitialAd is created for each lookup result, with the activity as its
        // context.
        final InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        ad.loadAd(adRequest);
        // The listener is attached after loadAd is called, and PostAdListener2 still checks
        // isLoaded before calling show.
        ad.setAdListener(new PostAdListener2(this, ad));
        Toast.makeText(activity.getApplicationContext(), "Video Posted Successfully", Toast.LENGTH_SHORT).show();
    }
}
