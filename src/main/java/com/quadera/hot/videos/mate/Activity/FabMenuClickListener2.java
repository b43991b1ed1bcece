package com.quadera.hot.videos.mate.Activity;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Click handler that calls menu.collapse() and then opens the activity's playlist chooser.
 */
class FabMenuClickListener2 implements View.OnClickListener {

    final VideoDetailActivity activity;
    final FloatingActionsMenu menu;

    FabMenuClickListener2(VideoDetailActivity activity, FloatingActionsMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.collapse();
        activity.showPlaylistChooser();
    }
}
