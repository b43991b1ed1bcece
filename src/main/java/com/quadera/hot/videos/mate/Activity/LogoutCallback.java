/*
 * Completes logout for the settings screen after the server call returns. Success, or the fault
 * code handled the same way, runs onLogout. onLogout clears cached profile fields in AppState and
 * the stored login, broadcasts a close action, starts SplashActivity with CLEAR_TOP and finishes
 * the settings screen. Any other fault goes to ToastCallback's own fault handling.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.SplashActivity;
import com.quadera.hot.videos.mate.ToastCallback;

class LogoutCallback
extends ToastCallback {
    final SettingsActivity activity;

    LogoutCallback(SettingsActivity settingsActivity, Context context) {
        super(context);
        this.activity = settingsActivity;
    }

    @Override
    public void handleResponse(Object object) {
        this.onLogout((Void)object);
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // Fault code 3023 is handled like a successful logout
        if (backendlessFault.getCode().equals("3023")) {
            this.onLogout(null);
            return;
        }
        super.handleFault(backendlessFault);
    }

    public void onLogout(Void result) {
        // Lets the ToastCallback base handle the response first, before the local cleanup.
        super.handleResponse(result);
        Log.e("FUUUUUUUUUUCKKK", "THIS SHIIIIIIIIIIIIT");
        // Empty strings, not null, are stored, so later readers of these fields get "" after
        // logout.
        AppState.userName = "";
        AppState.userEmail = "";
        AppState.profileImageUrl = "";
        AppState.firstName = "";
        AppState.lastName = "";
        // The stored login goes too (a null value removes its key), so the next start opens the
        // login screen.
        this.activity.sharedPreference.storeUserLoginDetail(this.activity.getApplicationContext(), null, null);
        // Any receiver registered for this exact action string is told of the logout; the string
        // must match the receiver's filter.
        Intent intent = new Intent("com.programing.cplusplus.myapplication.ACTION_CLOSE");
        this.activity.sendBroadcast(intent);
        Intent intent2 = new Intent(this.activity, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing SplashActivity instance in the task, if
        // one is there.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent2);
        this.activity.finish();
        this.activity.progressDialog.dismiss();
    }
}
