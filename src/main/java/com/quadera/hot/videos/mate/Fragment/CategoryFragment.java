/*
 * Shows video categories in a two-column grid under a banner ad. onCreateView inflates the layout,
 * requests the ad, shows the progress bar and configures the RecyclerView, then asks Backendless
 * for the categories table. Results arrive through CategoryCallback, which is handed this fragment
 * and so can reach its package-visible fields.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Adapter.CategoryAdapter;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class CategoryFragment extends Fragment {
    RecyclerView recyclerView;
    CategoryAdapter adapter;
    List<String> categoryNames;
    ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_fragment,container,false);

        //Initialize Admob
        AdView adView = (AdView) view.findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        // Nothing in this class hides the bar again, so it stays visible until the callback
        // changes it.
        progressBar.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadCategories();
        return view;
    }

    private void loadCategories() {
        // find with a callback runs asynchronously, so this returns before any data arrives and
        // onCreateView hands back the view with the bar still showing.
        Backendless.Data.of("categories").find(new CategoryCallback(this));
    }
}
