/*
 * Handles a Backendless query result of HomeList records and then chooses which activity method
 * saves the post with the stored title. An empty result calls saveHomePost; any other result calls
 * queryHomeListAndSave. In both cases it then loads an interstitial ad, which HomeAdListener shows
 * once loaded, and shows a success toast at once.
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

class HomePostCallback implements AsyncCallback {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivitynew activity;
    final String title;

// --------------------------- CONSTRUCTORS ---------------------------

    HomePostCallback(DailyVideoDetailAvtivitynew activity, String title) {
        this.activity = activity;
        this.title = title;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface AsyncCallback ---------------------

    @Override
    public void handleResponse(Object response) {
        // The response must be a BackendlessCollection of HomeList; the cast is unchecked.
        onHomeListLoaded((BackendlessCollection<HomeList>) response);
    }

// -------------------------- OTHER METHODS --------------------------

    public void onHomeListLoaded(BackendlessCollection<HomeList> homePageQuery) {
        for (HomeList homeList : homePageQuery.getCurrentPage()) {

        }
        // The branch depends only on getData().size(): 0 leads to saveHomePost, any larger size to
        // queryHomeListAndSave.
        if (homePageQuery.getData().size() == 0) {
            activity.saveHomePost(title);
        } else {
            activity.queryHomeListAndSave(title);
        }

        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new HomeAdListener(this, interstitialAd));
        // The toast appears without waiting for the save started above or for the ad.
        Toast.makeText(activity.getApplicationContext(), "Video Posted Successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
