/*
 * Handles the save of a brand-new PushSenddata record, which PushDataQueryCallback starts when its
 * lookup returned no records. Success clears the holder's querying flag. Failure only logs.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class PushCreateCallback implements AsyncCallback<PushSenddata> {
        final PushDataQueryCallback parent;

        PushCreateCallback(PushDataQueryCallback inner) {
            parent = inner;
        }

        @Override
        public void handleResponse(PushSenddata response)
        {
            onPushCreated(response);
        }

        public void onPushCreated(PushSenddata resultPushobject)
        {
            // Reaches FollowViewHolder through the parent query callback. This reset pairs with
            // that callback's handleFault, which sets the flag to true.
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
