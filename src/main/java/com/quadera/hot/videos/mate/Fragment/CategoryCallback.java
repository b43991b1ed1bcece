/*
 * Turns an asynchronous Backendless reply into the category list of the owning CategoryFragment.
 * Each record's "name" value is collected into a fresh list on the fragment, a CategoryAdapter is
 * built over that list and set on the fragment's recycler view, and the progress bar is hidden.
 * The fragment's view fields must already be set when the reply arrives.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.view.View;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.Map;

class CategoryCallback implements AsyncCallback {

    final CategoryFragment categoryFragment;

    CategoryCallback(CategoryFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }

    @Override
    public void handleResponse(Object response) {
        BackendlessCollection<Map> category = (BackendlessCollection<Map>) response;
        showCategories(category);
    }

    public void showCategories(BackendlessCollection<Map> category) {
        // A new list replaces the previous one, so a second response shows only its own names and
        // does not append to the old ones.
        this.categoryFragment.categoryNames= new ArrayList<>();
        for (int i=0;i<category.getData().size();i++){
            // A record with no "name" key adds null to the list.
            String categoryname = (String) category.getData().get(i).get("name");
            categoryFragment.categoryNames.add(categoryname);
        }
        this.categoryFragment.adapter= new CategoryAdapter(this.categoryFragment.getContext(),this.categoryFragment.categoryNames);
        this.categoryFragment.recyclerView.setAdapter(categoryFragment.adapter);
        categoryFragment.progressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * On a fault the progress bar is hidden as after a response, and the fault's message is shown;
     * no adapter is set.
     */
    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        this.categoryFragment.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(this.categoryFragment.getContext(), backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
