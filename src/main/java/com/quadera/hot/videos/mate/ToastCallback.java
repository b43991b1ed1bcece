/*
 * Provides shared fault handling for Backendless callbacks and does nothing on a response.
 * RegisterCallback overrides both methods and chains to these.
 */
package com.quadera.hot.videos.mate;

import android.content.Context;
import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

/**
 * Base of callbacks that report a fault as a short toast of the server message. A response needs
 * nothing here; subclasses call super and then do their own work.
 */
public class ToastCallback<T> implements AsyncCallback<T> {
    final Context context;

    public ToastCallback(Context context) {
        this.context = context;
    }

    @Override
    public void handleResponse(T response) {
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // Shows a LENGTH_SHORT toast, unlike the long toast in ProgressDialogCallback. The stored
        // context must still be usable when the fault arrives.
        Toast.makeText(context, fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
