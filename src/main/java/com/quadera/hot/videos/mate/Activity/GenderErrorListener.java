/*
 * OK action of the "Gender field required" Snackbar. Nothing runs on click beyond the Snackbar
 * closing itself.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class GenderErrorListener implements View.OnClickListener {
    final RegisterClickListener parent;

    GenderErrorListener(RegisterClickListener registerClickListener) {
        this.parent = registerClickListener;
    }

    @Override
    public void onClick(View view) {
    }
}
