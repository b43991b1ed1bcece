/*
 * Starts Privacy_Policy over the sign-up form without finishing RegisterActivity, so Back returns
 * to the fields already filled in.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.Privacy_Policy;

/**
 * Opens the policy that the agree box asks the user to accept, over the sign-up form.
 */
class TermsClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    TermsClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Privacy_Policy.class));
    }
}
