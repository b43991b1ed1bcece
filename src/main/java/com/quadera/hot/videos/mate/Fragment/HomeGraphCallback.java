/*
 * Handles the end of a Facebook Graph request for HomeFragment. It marks AppState as loaded,
 * stores the response's "data" array in AppState.dataArray, then swaps HomeFragment's progress bar
 * for its content view. Results go to static AppState fields rather than to the fragment, so they
 * outlive this fragment instance.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.AppState;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;

class HomeGraphCallback implements GraphRequest.Callback {

    final HomeFragment fragment;

    HomeGraphCallback(HomeFragment homeFragment)
    {
        this.fragment = homeFragment;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            AppState.isLoaded = true;
            // A failed request (network, expired token) has no JSON object; the data stays as it was.
            if (response.getJSONObject() != null) {
                // getJSONArray throws JSONException when the object has no "data" array; the
                // exception is caught below and AppState.dataArray keeps its earlier value.
                AppState.dataArray = response.getJSONObject().getJSONArray("data");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("&&&&&&&&&&&&&&&&","#####"+response);

        // Hides the spinner and shows the content once loading is marked finished.
        if(AppState.isLoaded)
        {
            fragment.progressBar.setVisibility(ProgressBar.GONE);
            fragment.contentView.setVisibility(LinearLayout.VISIBLE);
        }
        else {
            fragment.progressBar.setVisibility(ProgressBar.VISIBLE);
            fragment.contentView.setVisibility(LinearLayout.GONE);

        }
    }
}
