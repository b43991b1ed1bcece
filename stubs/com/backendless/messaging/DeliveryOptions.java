// Stand-in for the Backendless SDK 3.x DeliveryOptions, in-memory, for running this app.
package com.backendless.messaging;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a message goes: the device ids it is sent to (singlecast).
 */
public class DeliveryOptions {
    private final List<String> pushSinglecast = new ArrayList<>();

    /**
     * Every message the stand-in delivers is a push, so the policy changes nothing.
     */
    public void setPushPolicy(PushPolicyEnum pushPolicy) {
    }

    public void addPushSinglecast(String deviceId) {
        pushSinglecast.add(deviceId);
    }

    public List<String> getPushSinglecast() {
        return pushSinglecast;
    }
}
