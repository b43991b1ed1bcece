/*
 * Starts Backendless's Facebook SDK login on click. It marks the activity as logging in with type
 * "facebook" and resets the new-user flag. It then maps Facebook fields to user properties and
 * asks for the email, public_profile and user_friends permissions, with FacebookLoginCallback4
 * receiving the result.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

import com.backendless.Backendless;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class FacebookLoginClickListener2 implements View.OnClickListener {
    final LoginActivity_new activity;

    FacebookLoginClickListener2(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginType = "facebook";
        activity.loginInProgress = true;
        AppState.isNewUser = false;
        // Keys are Facebook field names and values are the user property names; id keeps its name
        // so FacebookLoginCallback4 can read it back for the picture URL.
        Map<String, String> facebookFieldsMappings = new HashMap<String, String>();
        facebookFieldsMappings.put("email", "email");
        facebookFieldsMappings.put("id", "id");
        facebookFieldsMappings.put("first_name", "fb_first_name");
        facebookFieldsMappings.put("last_name", "fb_last_name");
        facebookFieldsMappings.put("gender", "fb_gender");

        // A new permissions list is built on each click, so repeated clicks do not add duplicate
        // entries.
        activity.permissions = new ArrayList<String>();
        activity.permissions.add("email");

        activity.permissions.add("public_profile");
        activity.permissions.add("user_friends");
        Backendless.UserService.loginWithFacebookSdk(activity, facebookFieldsMappings, activity.permissions, activity.callbackManager, new FacebookLoginCallback4(this), true);
    }
}
