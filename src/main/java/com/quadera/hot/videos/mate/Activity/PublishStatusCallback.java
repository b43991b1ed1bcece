/*
 * Progress-dialog callback for a push publish from UserActivity: a SCHEDULED status leads to
 * checkPendingRequest, any other status is logged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Context;
import android.util.Log;

import com.backendless.messaging.MessageStatus;
import com.backendless.messaging.PublishStatusEnum;
import com.quadera.hot.videos.mate.ProgressDialogCallback;

class PublishStatusCallback extends ProgressDialogCallback<MessageStatus> {

    final UserActivity activity;

    PublishStatusCallback(UserActivity activity, Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void handleResponse(MessageStatus response) {
        onPublishStatus(response);
    }

    public void onPublishStatus(MessageStatus response) {
        // The base ProgressDialogCallback handling runs first, before the status is examined.
        super.handleResponse(response);

        // Success
        PublishStatusEnum status = response.getStatus();
        // Only SCHEDULED counts as success; any other value skips the pending-request check and is
        // just logged.
        if (status == PublishStatusEnum.SCHEDULED) {
            activity.checkPendingRequest();
        }
        // Failure
        else {
            Log.e("FFFFFFFFF", "FFFFF" + status.toString());
        }
    }

}
