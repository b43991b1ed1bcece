/*
 * Shows the videos posted by the user that AppState.selectedUserId names, read as HomeListData
 * rows whose ownerId matches. onCreateView loads a banner ad, finds the title and list views and
 * calls loadVideos. Unlike the sibling screens, it leaves the progress bar as the layout sets it.
 * loadVideos resets videos and hands the Backendless result to UserVideoPostCallback together with
 * this fragment.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class UserVideopostFragment extends Fragment {
    public String videoTable;
    ProgressBar progressBar;
    View rootView;
    List<HomeListData> videos;
    String ownerName;
    HomeListAdapter adapter;
    RecyclerView recyclerView;
    public TextView titleView;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_videopostfragment, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        titleView = (TextView) rootView.findViewById(R.id.title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_you);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadVideos();
        return rootView;
    }

    public void loadVideos(){
        // Replaced before each query, so results from an earlier load are not kept.
        videos = new ArrayList<>();
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // For example, selected id u1 gives ownerId = 'u1'. The find returns at once and answers
        // through UserVideoPostCallback.
        dataQuery.setWhereClause( "ownerId = '" + AppState.selectedUserId + "'" );
        Backendless.Data.of( HomeListData.class ).find( dataQuery, new UserVideoPostCallback(this) );
    }

}
