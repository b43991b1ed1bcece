/*
 * Success callback for the playlist save issued by PlaylistLookupCallback. It starts loading an
 * interstitial ad with the app's ad unit id and shows a toast with the name of the playlist the
 * video was added to.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistAddedCallback implements AsyncCallback<PlayList> {
    final PlaylistLookupCallback owner;
    PlaylistAddedCallback(PlaylistLookupCallback playlistLookupCallback) {
        this.owner = playlistLookupCallback;
    }
    @Override
    public void handleResponse(PlayList playList) {
        onPlaylistSaved(playList);
    }
    public void onPlaylistSaved(PlayList playlist){
        // The activity is reached through the lookup callback's listener and serves as the ad's
        // context.
        InterstitialAd interstitialAd=new InterstitialAd(owner.listener.activity);
        interstitialAd.setAdUnitId(owner.listener.activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd, and PlaylistAdLoadedListener shows the ad once it
        // reports loaded.
        interstitialAd.setAdListener(new PlaylistAdLoadedListener(this,interstitialAd));
        // The name comes from resultHolder[0], the playlist the lookup matched, not from the
        // playlist argument.
        Toast.makeText(owner.listener.activity, "Video added to " + owner.resultHolder[0].getPname(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }

}
