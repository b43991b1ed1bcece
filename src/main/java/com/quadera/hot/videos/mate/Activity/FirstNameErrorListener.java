/*
 * Action handler for the "Firstname required" Snackbar. Its onClick is empty, so pressing OK only
 * lets the Snackbar close.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FirstNameErrorListener implements View.OnClickListener {
    final RegisterClickListener parent;

    FirstNameErrorListener(RegisterClickListener registerClickListener) {
        this.parent = registerClickListener;
    }

    @Override
    public void onClick(View view) {
    }
}
