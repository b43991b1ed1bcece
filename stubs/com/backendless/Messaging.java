// Stand-in for the Backendless SDK 3.x Messaging (registerDevice, publish), in-memory, for running this app.
package com.backendless;

import android.content.Intent;
import android.os.Build;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.messaging.DeliveryOptions;
import com.backendless.messaging.MessageStatus;
import com.backendless.messaging.PublishOptions;
import com.backendless.messaging.PublishStatusEnum;

import java.util.Map;
import java.util.UUID;

/**
 * Push messages to this device. Its id is Build.SERIAL; once registered, a message sent to it (singlecast)
 * arrives as GCM delivers it: a RECEIVE broadcast to the app's package carrying the headers and the
 * message as extras.
 */
public class Messaging {
    public void registerDevice(String gcmSenderId, String channel, AsyncCallback<Void> callback) {
        Store.async(callback, () -> {
            // The sender id and channel are ignored and nothing is registered with GCM or the
            // server, unlike the SDK; the device only counts as registered for this process.
            Store.deviceRegistered = true;
            return null;
        });
    }

    public void publish(String channel, final Object message, final PublishOptions publishOptions,
            final DeliveryOptions deliveryOptions, AsyncCallback<MessageStatus> callback) {
        Store.async(callback, () -> {
            // The channel is ignored and only a singlecast naming this device is delivered, unlike
            // the service; a broadcast or a push to other devices is still answered SCHEDULED but
            // reaches no one.
            if (Store.deviceRegistered && deliveryOptions.getPushSinglecast().contains(Build.SERIAL)) {
                Store.post(() -> deliver(message, publishOptions.getHeaders()));
            }
            return new MessageStatus(UUID.randomUUID().toString(), PublishStatusEnum.SCHEDULED);
        });
    }

    private static void deliver(Object message, Map<String, String> headers) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(Store.app.getPackageName());
        push.addCategory(Store.app.getPackageName());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            push.putExtra(header.getKey(), header.getValue());
        }
        push.putExtra("message", String.valueOf(message));
        Store.app.sendBroadcast(push);
    }
}
