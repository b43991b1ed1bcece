// Stand-in for the Backendless SDK 3.x BackendlessBroadcastReceiver, in-memory, for running this app.
package com.backendless.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push Intents the stand-in's Messaging.publish sends to this device and hands each one to
 * onMessage, which the app overrides.
 */
public class BackendlessBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only RECEIVE Intents reach onMessage, while the SDK's receiver also handles REGISTRATION
        // Intents, which this stub ignores.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            onMessage(context, intent);
        }
    }

    /**
     * Returns whether the SDK should show its own notification; the stand-in shows none either way.
     */
    public boolean onMessage(Context context, Intent intent) {
        return true;
    }
}
