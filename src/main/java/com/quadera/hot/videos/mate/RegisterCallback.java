/*
 * Reacts to the Backendless sign-up reply. Success stores the new user on RegisterActivity, hides
 * the dialog, toasts success and finishes the form. A fault hides the dialog first and then lets
 * the base class toast the server message.
 */
package com.quadera.hot.videos.mate;

import android.content.Context;

import com.backendless.BackendlessUser;
import com.backendless.exceptions.BackendlessFault;

/**
 * Result of the sign-up. A fault is toasted by ToastCallback. On success the form closes, back to
 * the login screen, where the new account can log in.
 */
class RegisterCallback extends ToastCallback {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onRegistered((BackendlessUser) response);
    }

    public void onRegistered(BackendlessUser user) {
        // The base handler does nothing, but calling it keeps any behaviour later added to
        // ToastCallback.
        super.handleResponse(user);
        activity.registeredUser = user;
        activity.progressDialog.hide();
        activity.showToast("Registration successful");
        activity.finish();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        activity.progressDialog.hide();
        // The dialog is already hidden at this point, so the toast is not covered by it.
        super.handleFault(fault);
    }
}
