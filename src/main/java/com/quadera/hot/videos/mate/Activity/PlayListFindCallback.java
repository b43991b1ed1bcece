/*
 * Receives the result of the playlist search started by PlayListPickListener. It adds the
 * activity's current video to the first returned list whose pname equals the chosen name. The
 * matched list goes into the shared lists[0] slot, which PlayListSaveWithAdCallback later reads
 * for its toast, and is then saved back through Backendless. When nothing matches, no entry is
 * added and no save is made.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlayListFindCallback implements AsyncCallback {

    final PlayListPickListener parent;
    final String name;
    final PlayList[] lists;

    PlayListFindCallback(PlayListPickListener parent, String name, PlayList[] lists) {
        this.parent = parent;
        this.name = name;
        this.lists = lists;
    }

    @Override
    public void handleResponse(Object response) {
        onPlayListFound((BackendlessCollection<PlayList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlayListFound(BackendlessCollection<PlayList> foundList) {
        int k = 0;
        while (k < foundList.getData().size()) {
            // equals compares the exact stored name with the picked one, so a record must have a
            // non-null pname to be checked here.
            if (!foundList.getData().get(k).getPname().equals(name)) {
                k++;
            } else {
                // Setting hasPendingChange at this point is what lets the save below run for the
                // matched list.
                parent.activity.hasPendingChange = true;
                PlayListData playListData = new PlayListData();
                lists[0] = foundList.getData().get(k);
                Log.e("Name final", lists[0].getPname());
                playListData.setVideotitle(parent.activity.videoTitle);
                playListData.setType("Youtube");
                playListData.setUserid(AppState.userId);
                playListData.setPlaylistname(lists[0].getPname());
                playListData.setVideoid(AppState.videoId);
                // Unlike the create path, this entry's thumbnail comes from the activity's
                // thumbUrl, not from videoUrl.
                playListData.setThumburl(parent.activity.thumbUrl);
                playListData.setVduration(parent.activity.duration);
                playListData.setChannelname(parent.activity.channelTitle);
                playListData.setChannelid(parent.activity.channelId);
                lists[0].addItem(playListData);

                if (parent.activity.hasPendingChange) {
                    Backendless.Data.of(PlayList.class).save(lists[0],
                            new PlayListSaveWithAdCallback(this));
                }
                break;
            }
        }
    }
}
