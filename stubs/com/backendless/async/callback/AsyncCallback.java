// Stand-in for the Backendless SDK 3.x AsyncCallback, in-memory, for running this app.
package com.backendless.async.callback;

import com.backendless.exceptions.BackendlessFault;

/**
 * Receives the result of an asynchronous call on the main thread.
 */
public interface AsyncCallback<T> {
    void handleResponse(T response);

    void handleFault(BackendlessFault fault);
}
