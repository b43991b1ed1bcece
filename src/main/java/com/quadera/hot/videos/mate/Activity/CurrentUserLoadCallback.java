/*
 * Async callback for loading a user. A successful response is cast to BackendlessUser and stored
 * as AppState.currentUser for other code to read, while a failure is only logged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class CurrentUserLoadCallback implements AsyncCallback {
            final ShareActivity activity;

            CurrentUserLoadCallback(ShareActivity activity) {
                this.activity=activity;
            }

            @Override
            public void handleResponse(Object response) {
                // The cast assumes the response is a BackendlessUser; any other type throws
                // ClassCastException here.
                setCurrentUser((BackendlessUser) response);
            }

            public void setCurrentUser(BackendlessUser user) {
                Log.e("}}}}}}}}}}}}}}}}}}}",user.toString());
                AppState.currentUser = user;
            }


            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("fklasjkkkkkkkkkkkkkkkk",fault.toString());
            }
        }
