/*
 * Shows the users linked to HomeListData rows of one category table, chosen by the table argument
 * that newInstance stores. onCreate reads that argument back. onCreateView shows the progress bar
 * and calls loadUsers, which queries Backendless users through the dataowner relation and passes
 * the result to UserListCallback together with this fragment. A swipe refresh does not reload
 * anything.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.R;

import java.util.HashSet;
import java.util.List;

public class UserFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    RecyclerView recyclerView;
    List<BackendlessUser> userList;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    HashSet<BackendlessUser> users;
    private String table;
    com.quadera.hot.videos.mate.Adapter.FriendListAdapter adapter;


    /**
     * The table name travels in the arguments Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static UserFragment newInstance(String table) {
        Bundle args = new Bundle();
        args.putString("table", table);
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; a fragment built with the bare constructor has no
        // arguments here.
        table = getArguments().getString("table");
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater,
                      @Nullable
                      ViewGroup container,
                      @Nullable
                      Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_userfragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_home);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefresh.setOnRefreshListener(this);
        loadUsers();
        return rootView;
    }

    /**
     * Left empty, so a swipe does not reload the user list.
     */
    @Override
    public void onRefresh() {

    }

    private void loadUsers(){

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // Picks users that a HomeListData row points to through its dataowner relation, where that
        // row's categorytable equals table. For example, table music gives
        // HomeListData[dataowner].categorytable ='music'.
        dataQuery.setWhereClause( "HomeListData[dataowner].categorytable ='" + table + "'" );
        // Asynchronous: the matching users arrive later through UserListCallback, which receives
        // this fragment.
        Backendless.Data.of( BackendlessUser.class ).find( dataQuery, new UserListCallback(this) );
    }
}
