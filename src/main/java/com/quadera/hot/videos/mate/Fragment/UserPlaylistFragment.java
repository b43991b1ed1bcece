/*
 * Shows the playlists owned by the user that AppState.selectedUserId names when the view is built.
 * onCreateView loads a banner ad, finds the title and list views, shows the progress bar and calls
 * loadPlaylists. loadPlaylists resets playLists and asks Backendless for matching PlayList rows
 * with their pdata relation included. The result goes to UserPlaylistCallback together with this
 * fragment.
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
import com.backendless.persistence.QueryOptions;
import com.quadera.hot.videos.mate.Adapter.PlayListAdapter;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Datamodel.PlaylistModel;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class UserPlaylistFragment extends Fragment {
    public String playlistName;

    PlayListAdapter adapter;
    RecyclerView recyclerView;
    public String playlistId;
    public ArrayList<PlaylistModel> playlists = new ArrayList<>();
    ProgressBar progressBar, loadingBar;
    View rootView;
    List<PlayList> playLists = new ArrayList<>();
    public TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_playlistfragment, container, false);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        titleView = (TextView) rootView.findViewById(R.id.title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_you);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        loadPlaylists();
        return rootView;
    }

    public void loadPlaylists() {
        // Replaced before each query, so playlists from an earlier load are not carried over.
        playLists = new ArrayList<>();
        BackendlessDataQuery queryGet = new BackendlessDataQuery();
        // For example, selected id u1 gives ownerId = 'u1'.
        String condition = "ownerId = '" + AppState.selectedUserId + "'";
        QueryOptions dataQueryOptions = new QueryOptions();
        // Backendless fills the pdata relation of each returned PlayList in the same response,
        // instead of leaving it unloaded.
        dataQueryOptions.addRelated("pdata");
        queryGet.setQueryOptions(dataQueryOptions);
        queryGet.setWhereClause(condition);
        // Asynchronous: the playlists arrive later through UserPlaylistCallback.
        Backendless.Data.of(PlayList.class).find(queryGet, new UserPlaylistCallback(this));
    }
}
