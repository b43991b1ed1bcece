/*
 * Receives a HomeList query result for VideoDetailActivity and passes the stored status to the
 * save or update method it picks.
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

/**
 * Decides whether to create or update the home post with this status, then requests an interstitial and
 * shows a success toast.
 */
class VideoPostCallback2 implements AsyncCallback<BackendlessCollection<HomeList>> {

    final VideoDetailActivity activity;
    final String status;

    VideoPostCallback2(VideoDetailActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void handleResponse(BackendlessCollection<HomeList> response) {
        onVideoPosted(response);
    }

    public void onVideoPosted(BackendlessCollection<HomeList> response) {
        for (HomeList homeData : response.getCurrentPage()) {
        }
        // The choice rests on getData being empty: zero rows calls saveHomePost, one or more calls
        // updateHomeList, with the same status either way.
        if (response.getData().size() == 0) {
            activity.saveHomePost(status);
        } else {
            activity.updateHomeList(status);
        }
        // The ad request and toast run after either branch returns, whatever that call later does;
        // PostAdListener shows the ad once it loads.
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new PostAdListener(this, interstitial));
        Toast.makeText(activity.getApplicationContext(), "Video Posted Successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * A fault makes no save or update call here and shows neither ad nor toast.
     */
    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
