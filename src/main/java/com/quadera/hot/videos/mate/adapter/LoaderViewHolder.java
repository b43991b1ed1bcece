/*
 * View holder for a loading row that holds only a progress bar, found once from the inflated view
 * so the adapter can use it.
 */
package com.quadera.hot.videos.mate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.R;

public class LoaderViewHolder   extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoaderViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
    }
}
