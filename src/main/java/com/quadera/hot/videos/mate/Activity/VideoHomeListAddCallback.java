/*
 * Receives the result of a HomeList query and picks the current user's record from it. It then
 * appends a HomeListData post built from the detail activity's video fields and saves the record
 * back through Backendless, with a VideoHomeListCallback for the reply. The activity, the one-slot
 * array and the status text are fixed at construction. The array is shared with whoever created
 * this callback, so they can read the matched record from it.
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
 * Adds the current video to the user's home list once a HomeList query returns. The matched record
 * is written into lists[0].
 */
class VideoHomeListAddCallback implements AsyncCallback {

    /**
     * Read for the video's title, thumbnail, duration and channel fields, and its hasPendingChange
     * flag is set before the save.
     */
    final VideoDetailActivityActivity activity;
    /**
     * One-slot array shared with the creator. Slot 0 is overwritten with the matched record.
     */
    final HomeList[] lists;
    /**
     * Copied as given into the new post's status field.
     */
    final String status;

    VideoHomeListAddCallback(VideoDetailActivityActivity activity, HomeList[] lists, String status) {
        this.activity = activity;
        this.lists = lists;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        // The cast is unchecked, so a result of another element type fails only later, when an
        // element is read as a HomeList.
        addVideoToHomeList((BackendlessCollection<HomeList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    /**
     * Only the first record owned by Constants.currentUserId is changed, and the break ends the
     * scan. No match saves nothing, and a null owner id throws.
     */
    public void addVideoToHomeList(BackendlessCollection<HomeList> foundList) {
        // Linear scan by index. For owners [A, B, current user], k steps 0 then 1 and the match is
        // found at 2. An empty result never enters the loop.
        int k = 0;
        while (k < foundList.getData().size()) {
            if (!foundList.getData().get(k).getOwnerId().equals(Constants.currentUserId)) {
                k++;
            } else {

                // Set just before the check below, so the save always runs after a match.
                activity.hasPendingChange = true;
                HomeListData hList = new HomeListData();
                // The fetched record itself is edited and saved, so its earlier hvdata posts are
                // kept and the new post is added after them.
                lists[0] = foundList.getData().get(k);
                hList.setVideotitle(activity.videoTitle);
                hList.setType("Youtube");
                hList.setStatus(status);
                // The user and video ids come from AppState, while the owner fields come from
                // Constants.currentUserId and AppState.currentUser.
                hList.setUserid(AppState.userId);
                hList.setVideoid(AppState.videoId);
                // The thumbnail comes from thumbUrl, whereas HomeListAddCallback uses videoUrl.
                hList.setThumburl(activity.thumbUrl);
                hList.setVduration(activity.duration);
                hList.setDataowner(AppState.currentUser);
                hList.setChannelname(activity.channelTitle);
                hList.setChannelid(activity.channelId);
                hList.setOwnerId(Constants.currentUserId);
                lists[0].addItem(hList);
                if (activity.hasPendingChange) {
                    Backendless.Data.of(HomeList.class).save(lists[0],
                            new VideoHomeListCallback(this));
                }
                break;
            }
        }
    }
}
