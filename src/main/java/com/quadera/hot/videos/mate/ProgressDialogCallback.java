/*
 * Shows an indeterminate progress dialog the moment the callback is constructed, so it should be
 * created just as the Backendless call is made. Either outcome cancels that same dialog.
 */
package com.quadera.hot.videos.mate;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

/**
 * Backendless callback that shows a progress dialog with the given message while the call runs.
 * Subclasses call super.handleResponse to close it; a fault closes it and shows the fault message.
 */
public class ProgressDialogCallback<T> implements AsyncCallback<T> {
    private final Context context;
    private final ProgressDialog progressDialog;

    public ProgressDialogCallback(Context context, String message) {
        this.context = context;
        // Uses an empty title, the caller's message and indeterminate mode; the dialog appears
        // immediately.
        progressDialog = ProgressDialog.show(context, "", message, true);
    }

    @Override
    public void handleResponse(T response) {
        // Subclasses that override this must call super, or the dialog stays on screen.
        progressDialog.cancel();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        progressDialog.cancel();
        // The server's fault message is shown as a long toast in the same context that showed the
        // dialog.
        Toast.makeText(context, fault.getMessage(), Toast.LENGTH_LONG).show();
    }
}
