/*
 * Closes the Privacy_Policy screen on click by calling finish on the activity it was given.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class PrivacyPolicyBackListener
implements View.OnClickListener {
    final Privacy_Policy activity;

    PrivacyPolicyBackListener(Privacy_Policy privacy_Policy) {
        this.activity = privacy_Policy;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
