/*
 * OK action of the Snackbar reporting a failed profile save. Its empty onClick only lets the
 * Snackbar close.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class UserErrorDismissListener implements View.OnClickListener {
    final UserRegisterCallback parent;

    UserErrorDismissListener(UserRegisterCallback userRegisterCallback) {
        this.parent = userRegisterCallback;
    }

    @Override
    public void onClick(View view) {
    }
}
