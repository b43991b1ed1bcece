/*
 * Holds a footer row's view and looks up its progress bar once, at construction, so binding code
 * can reach it without searching again.
 */
package com.quadera.hot.videos.mate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.R;

/**
 * Footer row that holds only a progress bar.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View v) {
        super(v);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
    }
}
