/*
 * Fills the share screen with a fetched Backendless user. The first and last name go to the
 * toolbar title and the username view. The profile image URL is loaded with Glide into
 * RoundedAvatarTarget, which draws it as a circle. Follow data is requested through the activity
 * before the views are set, and faults are only logged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.R;

class ShareUserCallback
implements AsyncCallback {
    final ShareActivity activity;
    final Toolbar toolbar;

    ShareUserCallback(ShareActivity shareActivity, Toolbar toolbar) {
        this.activity = shareActivity;
        this.toolbar = toolbar;
    }

    @Override
    public void handleResponse(Object object) {
        this.showUser((BackendlessUser)object);
    }

    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("HHHHHHHHHHHHH", new StringBuilder().append("HHHHHHHHHHHH").append(backendlessFault).toString());
    }

    public void showUser(BackendlessUser backendlessUser) {
        String id = (String)backendlessUser.getProperty("id");
        String firstName = (String)backendlessUser.getProperty("fb_first_name");
        String lastName = (String)backendlessUser.getProperty("fb_last_name");
        String imageUrl = (String)backendlessUser.getProperty("profile_image");
        // Called before the name and image are set, so follow data is requested as soon as the
        // user arrives.
        this.activity.loadFollowData();
        ((TextView)this.toolbar.findViewById(R.id.title_channel_fav)).setText(firstName + " " + lastName);
        this.activity.usernameView.setText(firstName + " " + lastName);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
        // centerCrop is applied before the circular drawable is made.
        Glide.with(this.activity.getApplicationContext()).load(imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(new RoundedAvatarTarget(this, this.activity.profileImage));
    }
}
