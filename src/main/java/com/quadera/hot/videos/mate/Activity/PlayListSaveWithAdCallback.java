/*
 * Runs after a video is added to an existing playlist. It requests a fresh interstitial ad on the
 * activity reached through PlayListFindCallback and then PlayListPickListener. It also shows a
 * toast with the list name taken from the shared lists[0] slot.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PlayListSaveWithAdCallback implements AsyncCallback {

    final PlayListFindCallback parent;

    PlayListSaveWithAdCallback(PlayListFindCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onPlayListSaved((PlayList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlayListSaved(PlayList newInstance) {
        final InterstitialAd ad = new InterstitialAd(parent.parent.activity);
        ad.setAdUnitId(parent.parent.activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        ad.loadAd(adRequest);
        // AdLoadListener shows the ad only once loading ends, so the toast below usually appears
        // before the ad.
        ad.setAdListener(new AdLoadListener(this, ad));
        Toast.makeText(parent.parent.activity, "Video added to " + parent.lists[0].getPname(), Toast.LENGTH_SHORT).show();
    }
}
