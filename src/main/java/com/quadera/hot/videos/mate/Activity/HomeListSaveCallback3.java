/*
 * Save callback created by HomeListFindCallback. It casts the saved row to HomeList and passes it
 * to onHomeListSaved; neither that method nor the fault handler acts on it.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback3 implements AsyncCallback {
    final HomeListFindCallback findCallback;

    HomeListSaveCallback3(HomeListFindCallback findCallback) {
        this.findCallback=findCallback;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListSaved((HomeList) response);
    }

    public void onHomeListSaved(HomeList homeList){

    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
