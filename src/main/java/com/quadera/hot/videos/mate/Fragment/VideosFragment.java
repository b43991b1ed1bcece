/*
 * Lists the videos of one Backendless category. newInstance stores the category name in the
 * fragment arguments, and onCreate reads it back into tableName. onCreateView sets up the list and
 * progress bar, then starts the query. The query goes to Backendless with a VideosListCallback
 * built from this fragment, which receives the results.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter2;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;

import java.util.List;

public class VideosFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;
    HomeListAdapter2 adapter;
    List<HomeListData> items;
    private String tableName;

    public static VideosFragment newInstance(String tableName) {

        Bundle args = new Bundle();
        // The "table" key must match the key read in onCreate.
        args.putString("table", tableName);
        VideosFragment fragment = new VideosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null when the fragment is created without newInstance, so this line
        // depends on that factory.
        tableName = getArguments().getString("table");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_videofragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_home);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        loadVideos();

        return view;
    }

    @Override
    public void onRefresh() {

    }

    private void loadVideos() {
        BackendlessDataQuery query = new BackendlessDataQuery();
        // Matches rows whose categorytable equals the given name. For example,
        // newInstance("music") yields the clause categorytable = 'music'.
        query.setWhereClause("categorytable = '" + tableName + "'");
        Backendless.Data.of(HomeListData.class).find(query, new VideosListCallback(this));

    }
}
