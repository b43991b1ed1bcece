/*
 * Receives the result of the password-restore request sent by RestorePasswordClickListener. Both
 * paths first hide the progress dialog that the listener created. They then show a long Snackbar
 * with a CLOSE action, carrying either a confirmation that the reset link was sent or the fault's
 * message.
 */
package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class RestorePasswordCallback implements AsyncCallback {
    final RestorePasswordClickListener listener;

    RestorePasswordCallback(RestorePasswordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleResponse(Object response) {
        // The restore call returns no payload; the Void cast only passes for null.
        onPasswordResetSent((Void) response);
    }

    public void onPasswordResetSent(Void response) {
        listener.activity.progressDialog.hide();
        Snackbar.make(listener.activity.findViewById(android.R.id.content), "Password reset link sent to your email address", Snackbar.LENGTH_LONG).setAction("CLOSE", new RestoreSentCloseListener(this)).setActionTextColor(listener.activity.getResources().getColor(R.color.colorAccent)).show();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        listener.activity.progressDialog.hide();
        Snackbar.make(listener.activity.findViewById(android.R.id.content), backendlessFault.getMessage(), Snackbar.LENGTH_LONG).setAction("CLOSE", new RestoreFaultCloseListener(this)).setActionTextColor(listener.activity.getResources().getColor(R.color.colorAccent)).show();
    }
}
