/*
 * Volley error listener bound to MainActivity; its onErrorResponse takes no action on the
 * VolleyError it receives.
 */
package com.quadera.hot.videos.mate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
