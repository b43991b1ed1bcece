// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android Player
// API): why a player could not start. The stand-in always starts, so none is ever reported.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR;

    /**
     * Always false here; the real enum reports missing, outdated or disabled YouTube services as
     * recoverable.
     */
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
