/*
 * On the dialog's button, queries the HomeList records whose ownerId is the current user.
 * VideoQueryCallback then creates a new post or adds to the existing list with the text from
 * input, depending on what the query found.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeList;

class PostVideoClickListener implements DialogInterface.OnClickListener {
    final HomePostViewHolder activity;
    final EditText input;

    PostVideoClickListener(HomePostViewHolder activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // The id is placed between single quotes in the where clause, giving for example ownerId =
        // 'abc'.
        String whereClause = "ownerId = '" + Constants.currentUserId + "'";
        dataQuery.setWhereClause(whereClause);
        Backendless.Data.of(HomeList.class).find(dataQuery, new VideoQueryCallback(this));
    }
}
