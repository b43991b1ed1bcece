/*
 * Shows the users that the selected user follows, for whichever user AppState.selectedUserId names
 * when the view is built. onCreateView loads a banner ad, finds the title and list views, shows
 * the progress bar and calls loadFriends. loadFriends resets friends and sends the Backendless
 * query, whose result goes to UserFriendListCallback together with this fragment.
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
import com.backendless.BackendlessUser;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class UserFriendListFragment extends Fragment {
    RecyclerView recyclerView;
    List<BackendlessUser> friends = new ArrayList<>();
    com.quadera.hot.videos.mate.Adapter.FriendListAdapter adapter;
    ProgressBar progressBar;
    public TextView titleView;
    View rootView;
    public String title;
    public UserFriendListFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.user_frndlistfragme, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        titleView = (TextView)rootView.findViewById(R.id.title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_you);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        loadFriends();

        return rootView;
    }

    public void loadFriends(){
        // Replaced before each query, so rows from an earlier load are not kept.
        friends = new ArrayList<>();
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // Matches users held in the following relation of the Users row whose objectId is the
        // selected user. For example, selected id u1 gives Users[following].objectId ='u1'.
        dataQuery.setWhereClause( "Users[following].objectId ='" + AppState.selectedUserId + "'" );
        // The find returns at once; the results arrive later through UserFriendListCallback.
        Backendless.Persistence.of( BackendlessUser.class ).find( dataQuery, new UserFriendListCallback(this) );
    }
}
