/*
 * Handles the result of a push publish. It first lets ProgressDialogCallback handle the status,
 * then asks the view holder to check the follow only when the status is SCHEDULED. Every other
 * status is logged.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.util.Log;

import com.backendless.messaging.MessageStatus;
import com.backendless.messaging.PublishStatusEnum;
import com.quadera.hot.videos.mate.ProgressDialogCallback;

class PublishStatusCallback extends ProgressDialogCallback {
    final FollowViewHolder owner;

    PublishStatusCallback(FollowViewHolder inner, Context context, String text) {
        super(context, text);
        owner = inner;
    }

    @Override
    public void handleResponse(Object status)
    {
        // This cast requires the publish call to deliver a MessageStatus. Anything else throws
        // ClassCastException.
        onPublishStatus((MessageStatus) status);
    }

    public void onPublishStatus(MessageStatus status)
    {
        super.handleResponse(status);
        final PublishStatusEnum publishStatus = status.getStatus();
        switch(publishStatus)
        {
            case SCHEDULED:
                owner.checkFollowing();
                break;
            default:
                Log.e("FFFFFFFFF","FFFFF"+publishStatus.toString());
        }
    }
}
