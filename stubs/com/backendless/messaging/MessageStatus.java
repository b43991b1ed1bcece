// Stand-in for the Backendless SDK 3.x MessageStatus, in-memory, for running this app.
package com.backendless.messaging;

/**
 * The answer to a publish: the message's id and its status.
 */
public class MessageStatus {
    private final String messageId;
    private final PublishStatusEnum status;

    public MessageStatus(String messageId, PublishStatusEnum status) {
        this.messageId = messageId;
        this.status = status;
    }

    public PublishStatusEnum getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "MessageStatus{ messageId: '" + messageId + "', status: " + status + " }";
    }
}
