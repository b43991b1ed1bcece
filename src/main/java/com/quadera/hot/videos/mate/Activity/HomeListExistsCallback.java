/*
 * Takes a page of HomeList records, picks the first one whose ownerId matches the current user,
 * adds a new HomeListData entry for the current video to it, and saves that list back to
 * Backendless. The chosen list is stored in slot 0 of the caller's one-element array. The status
 * text is copied into the entry, and the save reply goes to HomeListItemSaveCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;

class HomeListExistsCallback implements AsyncCallback {

    final ShareVideoDetailActivity activity;
    /**
     * One-element holder supplied by the caller; findOwnedHomeList writes the matched list into
     * index 0.
     */
    final HomeList [] lists;
    final String status;

    HomeListExistsCallback(ShareVideoDetailActivity activity, HomeList[] lists, String status) {
        this.activity = activity;
        this.lists = lists;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        findOwnedHomeList((BackendlessCollection<HomeList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void findOwnedHomeList(BackendlessCollection<HomeList> homeLists) {
        // The break means only the first match is used. With no match, nothing is saved and
        // lists[0] keeps whatever it held.
        for (int i = 0; i < homeLists.getData().size(); i++) {
            if (homeLists.getData().get(i).getOwnerId().equals(Constants.currentUserId)) {
                activity.isPlaylistSelected = true;
                final HomeListData homeListData = new HomeListData();
                lists[0] = homeLists.getData().get(i);
                homeListData.setVideotitle(activity.videoTitle);
                homeListData.setType("Youtube");
                homeListData.setStatus(status);
                homeListData.setUserid(AppState.userId);
                homeListData.setVideoid(AppState.videoId);
                homeListData.setThumburl(activity.thumbUrl);
                homeListData.setVduration(activity.duration);
                // The entry carries the current user object as its data owner and
                // Constants.currentUserId as ownerId, along with AppState.userId as its user id.
                homeListData.setDataowner(AppState.currentUser);
                homeListData.setChannelname(activity.channelName);
                homeListData.setChannelid(activity.channelId);
                homeListData.setOwnerId(Constants.currentUserId);
                lists[0].addItem(homeListData);
                if (activity.isPlaylistSelected) {
                    Backendless.Data.of(HomeList.class).save(lists[0], new HomeListItemSaveCallback(this));
                }
                break;
            }
        }
    }


}
