/*
 * Counts a user's followers in Backendless. countFollowers looks for users whose following
 * relation holds the given user and hands the reply to a callback bound to the target TextView. On
 * success the view shows the server's total match count. On a failed query the error is only
 * logged and the view keeps its old text.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

/**
 * Writes the number of users found, the profile's followers, to the profile's followers count.
 */
class FollowersCountCallback implements AsyncCallback<BackendlessCollection<BackendlessUser>> {

    final TextView followersText;

    FollowersCountCallback(TextView followersText) {
        this.followersText = followersText;
    }

    /** Asks for the user's followers, the users whose "following" holds this user, and shows their number. */
    static void countFollowers(BackendlessUser user, TextView followersText) {
        BackendlessDataQuery followersQuery = new BackendlessDataQuery();
        followersQuery.setWhereClause("following.objectId = '" + user.getObjectId() + "'");
        Backendless.Data.of(BackendlessUser.class).find(followersQuery, new FollowersCountCallback(followersText));
    }

    @Override
    public void handleResponse(BackendlessCollection<BackendlessUser> followers) {
        // getTotalObjects counts every match on the server, not just the returned page, so the
        // number holds even when the page has fewer rows.
        followersText.setText(String.valueOf(followers.getTotalObjects()));
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fault: ", fault.toString());
    }
}
