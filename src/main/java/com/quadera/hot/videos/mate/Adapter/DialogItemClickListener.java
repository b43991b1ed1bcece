/*
 * Closes the holder's comment dialog when any item in the dialog's list is tapped, whatever its
 * position.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final HomePostViewHolder activity;

    DialogItemClickListener(HomePostViewHolder activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's items to be Strings.
        String item = (String) parent.getItemAtPosition(position);
        activity.commentDialog.dismiss();
    }
}
