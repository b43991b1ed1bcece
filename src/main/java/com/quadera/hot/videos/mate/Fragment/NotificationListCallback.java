/*
 * Appends a Backendless page of PushSenddata to NotificationFragment's notifications list. If the
 * list is then non-empty, it binds a new PushNotificationAdapter with a LinearLayoutManager;
 * otherwise it shows the empty text. Either way the progress bar and swipe-refresh spinner stop.
 * Faults are logged and stop only the spinner.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.PushNotificationAdapter;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class NotificationListCallback implements AsyncCallback {
    final NotificationFragment fragment;

    NotificationListCallback(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public void handleResponse(Object response) {
        populateNotifications((BackendlessCollection) response);
    }

    public void populateNotifications(BackendlessCollection<PushSenddata> items) {
        Log.e("###############","##########"+items.getTotalObjects());

        // Items are added to the fragment's existing list, which is not cleared here, so results
        // pile up across calls: 5 held plus 3 received gives 8.
        for (int i = 0; i < items.getData().size(); i++) {

            Log.e("###############","##########");

            PushSenddata notification = items.getData().get(i);
            fragment.notifications.add(notification);
        }

        // The check is on the accumulated list, so an empty page still rebuilds the adapter over
        // items loaded earlier.
        if(fragment.notifications.size()!=0) {
            fragment.adapter = new PushNotificationAdapter(fragment.getActivity(), fragment.notifications, fragment.recyclerView);
            // A new layout manager and a new adapter are set on every non-empty result.
            LinearLayoutManager llm = new LinearLayoutManager(fragment.getActivity());
            fragment.recyclerView.setLayoutManager(llm);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.emptyText.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.GONE);
        }
        else
        {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.emptyText.setVisibility(View.VISIBLE);
        }

        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("$$$$$$$$$$$$$","$$$$$$$$$$$$$$"+fault);
        fragment.swipeRefresh.setRefreshing(false);
    }
}
