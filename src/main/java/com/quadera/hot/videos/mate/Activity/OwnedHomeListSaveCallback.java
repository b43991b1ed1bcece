/*
 * Handles a Backendless home-list query for the daily detail screen. It scans the returned lists
 * for the first one whose owner id equals the current user id. It appends to that list a new
 * HomeListData entry built from the shared AppState video fields, the type "Dailymotion" and the
 * given status, then saves the list back. The matched list is also written into the caller's
 * one-element array, and the activity's hasPendingChange flag is raised before the save.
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

/**
 * Adds the Dailymotion video to the home list owned by the current user.
 */
class OwnedHomeListSaveCallback implements AsyncCallback {
    final String status;
    final DailyVideoDetailAvtivity activity;
    /**
     * One-element holder shared with the creator, and slot 0 receives the matched home list.
     */
    final HomeList[] lists;
    OwnedHomeListSaveCallback(DailyVideoDetailAvtivity dailyVideoDetailAvtivity, HomeList[] lists, String status) {
        this.activity = dailyVideoDetailAvtivity;
        this.lists =lists;
        this.status =status;
    }

    @Override
    public void handleResponse(Object o) {
        saveOwnedHomeList((BackendlessCollection<HomeList>)o);
    }
    public void saveOwnedHomeList(BackendlessCollection<HomeList> homeCollection){
        // Only getData() is scanned, and when no list belongs to the current user nothing is built
        // or saved.
        for(int i =0;i<homeCollection.getData().size();i++){

            if (homeCollection.getData().get(i).getOwnerId().equals(Constants.currentUserId)){
                activity.hasPendingChange=true;

                // The entry is filled from AppState, not from the activity, and only status comes
                // from this callback.
                HomeListData homeListData=new HomeListData();
                lists[0] = homeCollection.getData().get(i);

                homeListData.setVideotitle(AppState.videoTitle);
                homeListData.setType("Dailymotion");

                homeListData.setUserid(AppState.userId);
                homeListData.setStatus(status);
                homeListData.setVideoid(AppState.currentVideoId);
                homeListData.setThumburl(AppState.videoThumb);

                homeListData.setVduration(AppState.videoDuration);

                homeListData.setChannelname(AppState.channelName);
                homeListData.setChannelid(AppState.videoOwner );

                homeListData.setDataowner(AppState.currentUser );

                homeListData.setOwnerId(Constants.currentUserId);
                lists[0].addItem(homeListData);
                // hasPendingChange was set true at the start of this branch, so the save is issued
                // for every match.
                if (activity.hasPendingChange) {
                    Backendless.Data.of(HomeList.class).save(lists[0], new HomeListSaveCallback6(this));
                }
                // break stops at the first owned list, so at most one list gets the new entry per
                // response.
                break;
            }
        }

    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
