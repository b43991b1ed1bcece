/*
 * Handles the re-save of an existing PushSenddata record found by PushDataQueryCallback. Both
 * outcomes only write to the log. Unlike the create and retry handlers, it leaves owner.querying
 * unchanged.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class PushSaveCallback implements AsyncCallback<PushSenddata> {
    final PushDataQueryCallback parent;

    PushSaveCallback(PushDataQueryCallback inner) {
        parent = inner;
    }

    @Override
    public void handleResponse(PushSenddata response)
    {
        onPushSaved(response);
    }

    /**
     * Runs once for each record saved, so a lookup that returned n records produces n log entries.
     */
    public void onPushSaved(PushSenddata resultPushobject)
    {
        Log.e("33333333333","3333333333333");
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("5555555555555","55555555555555");
        Log.e("EEEEEEEEEEE","FFFFFFFFF"+fault.toString());
    }
}
