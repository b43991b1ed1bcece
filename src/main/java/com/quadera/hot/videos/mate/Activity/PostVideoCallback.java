/*
 * Callback for the home-list query made when a video is posted from the daily detail screen.
 * Depending on whether any home list came back, it asks the activity either to create one or to
 * find the existing one, passing the given status in both cases. It then starts loading an
 * interstitial ad and shows a success toast.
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

class PostVideoCallback implements AsyncCallback {
    final DailyVideoDetailAvtivity activity;
    /**
     * Status supplied by the creator and forwarded unchanged to saveHomePost or findHomeList.
     */
    final String status;
    PostVideoCallback(DailyVideoDetailAvtivity dailyVideoDetailAvtivity, String status) {
        this.activity = dailyVideoDetailAvtivity;
        this.status =status;
    }

    @Override
    public void handleResponse(Object o) {
        onPostLoaded((BackendlessCollection<HomeList>)o);
    }
    public void onPostLoaded(BackendlessCollection<HomeList> homeCollection){
        for(HomeList item:homeCollection.getCurrentPage()){
        }
        // No result means there is no home list yet, so one is created; otherwise the existing
        // list is looked up by status.
        if (homeCollection.getData().size()==0){
            activity.saveHomePost(status);
        }
        else {
            activity.findHomeList(status);
        }
        // The ad load and the toast follow whichever branch ran, and PostAdListener3 shows the ad
        // once it reports loaded.
        InterstitialAd interstitialAd=new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new PostAdListener3(this, interstitialAd));
        Toast.makeText(activity.getApplicationContext(),"Video Posted Successfully",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
