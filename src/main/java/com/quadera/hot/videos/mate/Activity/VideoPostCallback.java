/*
 * Handles the result of a home list query for a post. With no rows it calls saveHomePost,
 * otherwise it calls checkHomeListExists, passing on the status text in both cases.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class VideoPostCallback implements AsyncCallback {
    final ShareDailyVideoDetailAvtivity activity;
    final String status;

    VideoPostCallback(ShareDailyVideoDetailAvtivity activity, String status) {
        this.activity=activity;
        this.status=status;
    }

    @Override
    public void handleResponse(Object o) {
        BackendlessCollection<HomeList> homeLists = (BackendlessCollection<HomeList>) o;
        showPostedToast(homeLists);
    }

    public void showPostedToast(BackendlessCollection<HomeList> homeLists){
        for (HomeList homeList : homeLists.getCurrentPage()) {
        }
        // For example, zero rows take the save path, while one or more rows take the existing-list
        // path.
        if(homeLists.getData().size()==0){
            activity.saveHomePost(status);
        }else {
            activity.checkHomeListExists(status);
        }
        // The success toast is shown right after either call is dispatched, whatever its outcome.
        Toast.makeText(activity.getApplicationContext(),"Video Posted Successfully",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
