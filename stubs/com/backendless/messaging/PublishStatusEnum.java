// Stand-in for the Backendless SDK 3.x PublishStatusEnum, in-memory, for running this app.
package com.backendless.messaging;

/**
 * The state of a published message; the stand-in schedules every message it accepts.
 */
public enum PublishStatusEnum {
    /**
     * SCHEDULED is the only value in this stub, while the SDK's enum also has values such as
     * PUBLISHED and FAILED.
     */
    SCHEDULED
}
