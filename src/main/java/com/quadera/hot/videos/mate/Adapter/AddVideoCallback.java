/*
 * Handles the result of a query for home lists by finding the first list owned by the current
 * user. It appends a new entry built from the post shown in the holder, with the given status, and
 * saves that list; SaveHomeListCallback receives the save result. The matched list is written into
 * lists[0]. If no returned list has the current user as owner, nothing is added or saved, and
 * faults are ignored.
 */
package com.quadera.hot.videos.mate.Adapter;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;

class AddVideoCallback implements AsyncCallback {
    final HomePostViewHolder activity;
    /**
     * One-slot array passed in by the creator; after a matching response, slot 0 holds the list
     * that was changed and saved.
     */
    final HomeList[] lists;
    final String status;

    AddVideoCallback(HomePostViewHolder activity, HomeList[] lists, String status) {
        this.activity = activity;
        this.lists = lists;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListQueried((BackendlessCollection<HomeList>) response);
    }

    // Adds the shared video to the current user's own list and saves it.
    public void onHomeListQueried(BackendlessCollection<HomeList> collection) {
        for (int i = 0; i < collection.getData().size(); i++) {
            // Only the first list owned by the current user is used; the break below ends the loop
            // after it.
            if (collection.getData().get(i).getOwnerId().equals(Constants.currentUserId)) {
                activity.ownListFound = true;
                HomeListData data = new HomeListData();
                lists[0] = collection.getData().get(i);

                // Title, type, video, thumbnail, duration and channel come from the post being
                // viewed. The user id comes from AppState.
                data.setVideotitle(activity.homePost.getVideotitle());
                data.setType(activity.homePost.getType());
                data.setStatus(status);
                data.setUserid(AppState.userId);
                data.setVideoid(activity.homePost.getVideoid());
                data.setThumburl(activity.homePost.getThumburl());
                data.setVduration(activity.homePost.getVduration());
                data.setDataowner(AppState.currentUser);
                data.setChannelname(activity.homePost.getChannelname());
                data.setChannelid(activity.homePost.getChannelid());
                // Like the data owner above, the ownerId is taken from the current user rather
                // than copied from the viewed post.
                data.setOwnerId(Constants.currentUserId);

                // The entry is added to the in-memory list first, and the save below sends the
                // whole list with it included.
                lists[0].addItem(data);

                if (activity.ownListFound) {
                    Backendless.Data.of(HomeList.class).save(lists[0], new SaveHomeListCallback(this));
                }
                break;
            }
        }

    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
    }
}
