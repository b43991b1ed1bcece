/*
 * Lists the push notifications meant for the current user, read from Backendless as PushSenddata
 * rows whose followingId equals Constants.currentUserId. Building the view clears
 * AppState.pendingNotification, shows the progress bar, hides the empty-state text and starts a
 * load. A swipe refresh repeats the load. Before each query, notifications is replaced with an
 * empty list, and the result goes to NotificationListCallback together with this fragment.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Adapter.PushNotificationAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public ArrayList<PushSenddata> notifications;
    public PushNotificationAdapter adapter;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    View rootView;
    TextView emptyText;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    public NotificationFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_notifragment, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        emptyText = (TextView) rootView.findViewById(R.id.text_notfound);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_you);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_you);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Cleared every time this view is built, before the notification list is requested.
        AppState.pendingNotification = null;
        progressBar.setVisibility(View.VISIBLE);
        // Hidden at the start of each build, so the empty-state text does not show while the first
        // load is still pending.
        emptyText.setVisibility(View.GONE);
        loadNotifications();
        swipeRefresh.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Runs the same query as the first load, which also replaces the notifications list again.
        loadNotifications();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds the where clause by putting quotes around the current user id. For example, id abc
     * gives followingId = 'abc'.
     */
    public void loadNotifications() {

        BackendlessDataQuery queryBuilder = new BackendlessDataQuery();
        queryBuilder.setWhereClause("followingId = '" + Constants.currentUserId + "'");
        notifications = new ArrayList<>();
        Log.e("###############", "##########" + Constants.currentUserId);

        // The find is asynchronous: this method returns at once, and the matching rows arrive
        // later through NotificationListCallback.
        Backendless.Data.of(PushSenddata.class).find(queryBuilder, new NotificationListCallback(this));
    }

}
