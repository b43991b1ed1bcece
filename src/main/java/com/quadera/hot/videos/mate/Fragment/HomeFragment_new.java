/*
 * Home tab that lists HomeListData records fetched from Backendless and sends friend searches to
 * the AddFriends screen. onCreateView and onRefresh both call loadHomeList, which sends an
 * unfiltered find for HomeListData. The result goes to HomeListCallback, which receives this
 * fragment, and the view fields found in onCreateView are package-visible or public so that
 * callback can reach them. A submitted query is only trimmed and passed on in an Intent extra.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AddFriends;
import com.quadera.hot.videos.mate.Data.Friendmodel;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment_new extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener  {
    public MenuItem searchItem;
    public String query;
    public com.quadera.hot.videos.mate.Adapter.HomeListAdapter2 adapter;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    List<HomeListData> items;
    private RecyclerView friendsRecyclerView;
    RelativeLayout notFoundLayout;
    public ArrayList<Friendmodel> friends = new ArrayList<>();
    public int itemCount = 0;

    public static HomeFragment_new newInstance() {
        return new HomeFragment_new();
    }

    public HomeFragment_new() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised with the application context, so the call does not hold a
        // reference to the activity. It runs in onCreate, before any view of this fragment is
        // built.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets onCreateOptionsMenu run for this fragment, which is where the search view gets this
        // listener.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.activity_tab_homefragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_home);
        notFoundLayout = (RelativeLayout) rootView.findViewById(R.id.notfound_text);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // Shown before the load starts; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh.setOnRefreshListener(this);
        loadHomeList();
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view passed in is the root that onCreateView just returned, so the ad view is found
        // in the inflated layout.
        AdView adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }



    @Override
    public void onRefresh() {
        // Each refresh sends a new find, even if an earlier one has not answered yet.
        loadHomeList();
    }


    /**
     * No query object is given, so the HomeListData rows are not filtered. The call returns at
     * once, and HomeListCallback is handed the result later.
     */
    public void loadHomeList() {
        Backendless.Data.of(HomeListData.class).find(new HomeListCallback(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home, menu);

        searchItem = menu.findItem(R.id.search_home);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(Html.fromHtml("<font color = #5c5e62>Search Friends</font>"));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Surrounding spaces are dropped, so "  bob " is sent as "bob".
        this.query = query.trim();

        Intent intent = new Intent(getActivity(), AddFriends.class);
        // AddFriends has to read the same "Keyworddata" key to get the search text.
        intent.putExtra("Keyworddata", this.query);
        startActivity(intent);

        // Returning false leaves the SearchView free to run its default submit behaviour once
        // AddFriends has been started.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not trigger anything; a search runs only when it is submitted.
        return false;
    }
}
