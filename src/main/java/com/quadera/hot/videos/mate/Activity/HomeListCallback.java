/*
 * Backendless callback that receives a collection of HomeList records and appends the current
 * video, read from AppState, as a HomeListData item to the list owned by the current user. It then
 * saves that list. The matched list is also written into lists[0], an array the creator shares,
 * and the status given at construction is stored on the new item. Saving is handed to
 * HomeListSaveCallback2, while faults from the fetch are ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;

class HomeListCallback implements AsyncCallback {
    final DailyVideoDetailAvtivitynew activity;
    /**
     * Single-slot holder supplied by the caller. Index 0 receives the matched list, so the
     * caller's own array reference sees it after the response.
     */
    final HomeList[] lists;
    final String status;

    HomeListCallback(DailyVideoDetailAvtivitynew activity, HomeList[] homeLists, String status) {
        this.activity = activity;
        this.lists = homeLists;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        addVideoToHomeList((BackendlessCollection<HomeList>) response);
    }

    /**
     * Only the first list whose owner id equals Constants.currentUserId gets the item, because the
     * break stops at that match. With no match nothing is saved and hasPendingChange is left as it was.
     */
    public void addVideoToHomeList(final BackendlessCollection<HomeList> backendlessCollection) {
        for (int i = 0; i < backendlessCollection.getData().size(); i++) {
            if (backendlessCollection.getData().get(i).getOwnerId().equals(Constants.currentUserId)) {
                // This marks the activity as having an unsaved change, and the flag then gates the
                // save call below.
                activity.hasPendingChange = true;
                HomeListData listData = new HomeListData();
                lists[0] = backendlessCollection.getData().get(i);
                listData.setVideotitle(AppState.videoTitle);
                // The type is fixed to "Dailymotion" for every item. The owner id set below is the
                // same id used for the match above.
                listData.setType("Dailymotion");
                listData.setUserid(AppState.userId);
                listData.setStatus(status);
                listData.setVideoid(AppState.videoId);
                listData.setThumburl(AppState.videoThumb);
                listData.setVduration(AppState.videoDuration);
                listData.setChannelname(AppState.channelName);
                listData.setChannelid(AppState.videoOwner);
                listData.setDataowner(AppState.currentUser);
                listData.setOwnerId(Constants.currentUserId);
                lists[0].addItem(listData);
                if (activity.hasPendingChange) {
                    // save is asynchronous. lists[0] already holds the local copy with the new
                    // item, and HomeListSaveCallback2 later receives the stored list.
                    Backendless.Data.of(HomeList.class).save(lists[0], new HomeListSaveCallback2(this));
                }
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
