// Stand-in for the Backendless SDK 3.x PushPolicyEnum, in-memory, for running this app.
package com.backendless.messaging;

/**
 * How a message is delivered; ONLY sends it as a push notification only.
 */
public enum PushPolicyEnum {
    /**
     * ONLY is the sole value in this stub, while the SDK's enum also has ALSO and NONE.
     */
    ONLY
}
