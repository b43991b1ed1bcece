/*
 * After a playlist save succeeds, requests an interstitial ad that SaveAdListener shows once
 * loaded, and toasts the playlist name; a fault does nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PlaylistSaveCallback4 implements AsyncCallback<PlayList> {

    final PlaylistLoadCallback3 owner;

    PlaylistSaveCallback4(PlaylistLoadCallback3 owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(PlayList response) {
        onPlaylistSaved(response);
    }

    public void onPlaylistSaved(PlayList response) {
        // owner.owner.activity reaches the VideoDetailActivity through PlaylistLoadCallback3 and
        // PlaylistDialogListener.
        final InterstitialAd interstitial = new InterstitialAd(owner.owner.activity);
        interstitial.setAdUnitId(owner.owner.activity.getString(R.string.Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new SaveAdListener(this, interstitial));
        // The name comes from playlistHolder[0], set by PlaylistLoadCallback3 before it called
        // save, so it is filled by the time this runs.
        Toast.makeText(owner.owner.activity, "Video added to " + owner.playlistHolder[0].getPname(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
