/*
 * Negative button handler for the unfollow dialog. It only dismisses the dialog, leaving the
 * follow icon and the following list unchanged.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;

class UnfollowCancelListener implements android.content.DialogInterface.OnClickListener
{
    final FollowToggleClickListener parent;

    UnfollowCancelListener(FollowToggleClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
