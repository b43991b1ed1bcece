/*
 * Adds the current video to the signed-in user's home list. From the HomeList rows found, it takes
 * the first one owned by Constants.currentUserId, appends a new entry built from AppState and the
 * given status, and saves the row. The chosen row is also placed in homeLists[0], a one-element
 * array passed in by whoever creates this callback.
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

class HomeListFindCallback implements AsyncCallback {
    final ShareDailyVideoDetailAvtivity activity;
    final HomeList[] homeLists;
    final String status;

    HomeListFindCallback(ShareDailyVideoDetailAvtivity activity, HomeList[] homeLists, String status) {
        this.activity = activity;
        this.homeLists=homeLists;
        this.status=status;
    }

    @Override
    public void handleResponse(Object response) {
        saveHomeList((BackendlessCollection<HomeList>) response);
    }

    public void saveHomeList(BackendlessCollection<HomeList> responseList){
        for(int i=0; i<responseList.getData().size(); i++) {
            // Rows owned by anyone else are skipped; when no row is owned by the user, nothing is
            // added or saved.
            if (responseList.getData().get(i).getOwnerId().equals(Constants.currentUserId)){
                activity.isPlayerReady = true;
                HomeListData videoInfo = new HomeListData();

                homeLists[0] = responseList.getData().get(i);

                videoInfo.setVideotitle(AppState.videoTitle);
                videoInfo.setType("Dailymotion");
                videoInfo.setUserid(AppState.userId);
                videoInfo.setStatus(status);
                videoInfo.setVideoid(AppState.videoId);
                videoInfo.setThumburl(AppState.thumbUrl);
                videoInfo.setVduration(AppState.duration);
                videoInfo.setChannelname(AppState.channelName);
                videoInfo.setChannelid(AppState.channelId);
                // The entry records both the current user object and that user's id as its owner.
                videoInfo.setDataowner(AppState.currentUser);
                videoInfo.setOwnerId(Constants.currentUserId);
                homeLists[0].addItem(videoInfo);

                // isPlayerReady was set true above, so the matched row is always saved; break then
                // stops at the first match.
                if (activity.isPlayerReady) {
                    Backendless.Data.of(HomeList.class).save(homeLists[0], new HomeListSaveCallback3(this));
                }
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
