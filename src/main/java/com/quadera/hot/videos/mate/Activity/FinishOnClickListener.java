/*
 * View click listener that calls finish on its CategoryVideoActivity, so any click on the view
 * closes that screen.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
// ------------------------------ FIELDS ------------------------------

    final CategoryVideoActivity activity;

// --------------------------- CONSTRUCTORS ---------------------------

    FinishOnClickListener(CategoryVideoActivity activity) {
        this.activity = activity;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface View.OnClickListener ---------------------

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
