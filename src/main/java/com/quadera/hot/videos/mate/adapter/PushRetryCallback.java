/*
 * Handles the save that PushDataQueryCallback starts after a fault with code "1009". Success
 * clears the holder's querying flag, which that fault path set to true. Failure only logs the
 * fault.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class PushRetryCallback implements AsyncCallback<PushSenddata>
    {
        final PushDataQueryCallback parent;

        PushRetryCallback(PushDataQueryCallback inner) {
            parent = inner;
        }

        @Override
        public void handleResponse(PushSenddata response)
        {
            onPushRetried(response);
        }

        public void onPushRetried(PushSenddata resultPushobject)
        {
            // Without this reset, the flag would keep the true value that the fault path assigned.
            parent.owner.querying = false;
            Log.e("7777777777","77777777777");
            Log.e("sssssssssssssssssssss","sssssssssssssssssssss");
        }

        @Override
        public void handleFault(BackendlessFault fault) {
            Log.e("88888888888888","88888888888888888");
            Log.e("EEEEEEEEEEE","FFFFFFFFF"+fault.toString());
        }
    }
