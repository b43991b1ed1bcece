/*
 * Fills the detail screen's playlist chooser from a Backendless query result. Each PlayList on the
 * current page adds its name to activity.playlistAdapter and the object itself to
 * activity.playLists.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

import java.util.Iterator;

class PlaylistLoadCallback implements AsyncCallback {
    final DailyVideoDetailAvtivitynew activity;

    PlaylistLoadCallback(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew) {
        this.activity = dailyVideoDetailAvtivitynew;
    }

    @Override
    public void handleResponse(Object response) {
        BackendlessCollection<PlayList> collection = (BackendlessCollection<PlayList>) response;
        populatePlaylists(collection);
    }

    public void populatePlaylists(final BackendlessCollection<PlayList> backendlessCollection) {
        // Only getCurrentPage is read, so records outside the returned page are not added.
        Iterator<PlayList> iterator = backendlessCollection.getCurrentPage().iterator();
        while (iterator.hasNext()) {
            PlayList list = iterator.next();
            // Adapter and list are appended in the same step, so adapter position i names
            // playLists item i, provided both started aligned.
            activity.playlistAdapter.add(list.getPname());
            activity.playLists.add(list);
        }
        // A single notify after the loop refreshes the chooser once for the whole page.
        activity.playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
