/*
 * Handles a successful save of an existing playlist that PlaylistQueryCallback has just added a
 * video to. It shows a toast naming that playlist, then loads an interstitial ad that
 * PlaylistAdListener shows once ready. The activity is reached through two parent links: first
 * PlaylistQueryCallback, then PlaylistSelectListener.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistSavedCallback implements AsyncCallback {
// ------------------------------ FIELDS ------------------------------

    final PlaylistQueryCallback parent;

// --------------------------- CONSTRUCTORS ---------------------------

    PlaylistSavedCallback(PlaylistQueryCallback parent) {
        this.parent = parent;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface AsyncCallback ---------------------

    @Override
    public void handleResponse(Object response) {
        // The response is cast to PlayList; any other type throws ClassCastException.
        PlayList savedPlaylist = (PlayList) response;
        onPlaylistSaved(savedPlaylist);
    }

// -------------------------- OTHER METHODS --------------------------

    public void onPlaylistSaved(PlayList playlist) {
        // The name comes from the playlist that PlaylistQueryCallback stored in resultHolder, not
        // from the saved response.
        Toast.makeText(parent.parent.activity, "Video added to " + parent.resultHolder[0].getPname(), Toast.LENGTH_SHORT).show();
        final InterstitialAd interstitialAd = new InterstitialAd(parent.parent.activity);
        interstitialAd.setAdUnitId(parent.parent.activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new PlaylistAdListener(this, interstitialAd));
    }

    /**
     * A failed save shows neither a toast nor an ad.
     */
    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
