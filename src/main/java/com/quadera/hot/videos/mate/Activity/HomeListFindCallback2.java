/*
 * Decides, after a HomeList query, whether the activity should create a new home list or add to an
 * existing one, and passes the status text along. An empty result calls saveHomeList(status), and
 * a non-empty one calls checkHomeListExists(status). The "Video Posted Successfully" toast then
 * appears on every successful response, whichever branch ran.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListFindCallback2 implements AsyncCallback {

    final ShareVideoDetailActivity activity;
    final String status;

    HomeListFindCallback2(ShareVideoDetailActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListsFound((BackendlessCollection<HomeList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onHomeListsFound(BackendlessCollection<HomeList> homeLists) {
        for (HomeList homeList : homeLists.getCurrentPage()) {

        }
        // getData() is the returned page, so a size of zero means the query found no list.
        if (homeLists.getData().size() == 0) {

            activity.saveHomeList(status);
        } else {
            activity.checkHomeListExists(status);
        }


        Toast.makeText(activity.getApplicationContext(), "Video Posted Successfully", Toast.LENGTH_SHORT).show();
    }


}
