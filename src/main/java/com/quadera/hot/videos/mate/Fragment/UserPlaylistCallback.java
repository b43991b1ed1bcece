/*
 * Appends the current page of PlayList results to UserPlaylistFragment's playLists, hides the
 * progress bar and sets a new PlayListAdapter on the RecyclerView.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.PlayListAdapter;
import com.quadera.hot.videos.mate.Data.PlayList;

class UserPlaylistCallback implements AsyncCallback {

    final UserPlaylistFragment fragment;

    UserPlaylistCallback(UserPlaylistFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public void handleResponse(Object response) {
        populatePlaylists((BackendlessCollection) response);
    }

    public void populatePlaylists(BackendlessCollection<PlayList> items) {

        // getCurrentPage() covers only the page delivered with this response; this callback
        // fetches no further pages.
        for (PlayList item : items.getCurrentPage()) {
            Log.e("HHHHHHHHHHHH", "HHHHHHHHH"+item.getPdata());
            item.setPdata(item.getPdata());
            fragment.playLists.add(item);
        }

        fragment.progressBar.setVisibility(ProgressBar.GONE);

        // A new adapter is built over the whole accumulated list, which is not cleared, on every
        // response.
        fragment.adapter = new PlayListAdapter(fragment.getActivity(), fragment.playLists, fragment.recyclerView);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    /**
     * On a fault the progress bar is hidden and the fault's message is shown.
     */
    @Override
    public void handleFault(BackendlessFault fault) {
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        Toast.makeText(fragment.getActivity(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
