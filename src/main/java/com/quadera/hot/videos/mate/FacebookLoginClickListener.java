/*
 * Starts a Facebook login through the Backendless SDK when its view is clicked. It marks
 * MainActivity as logging in with type "facebook" and resets the first-login flag. It then passes
 * a field mapping, a permission list and MainActivity's callbackManager to the SDK, with
 * FacebookLoginCallback2 receiving the result.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

import com.backendless.Backendless;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class FacebookLoginClickListener implements View.OnClickListener {
    final MainActivity activity;

    FacebookLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginType = "facebook";
        // FacebookLoginCallback2 handles a login response only while this flag is true.
        activity.loginInProgress = true;
        AppState.firstLogin = false;

        // Keys are Facebook profile fields and values are the Backendless user properties they
        // fill; e.g. first_name is stored as fb_first_name, which the login callbacks read later.
        Map<String, String> fieldsMapping = new HashMap<>();
        fieldsMapping.put("email", "email");
        fieldsMapping.put("id", "id");
        fieldsMapping.put("first_name", "fb_first_name");
        fieldsMapping.put("last_name", "fb_last_name");
        fieldsMapping.put("gender", "fb_gender");

        activity.permissions = new ArrayList<>();
        activity.permissions.add("email");
        activity.permissions.add("public_profile");
        activity.permissions.add("user_friends");

        Backendless.UserService.loginWithFacebookSdk(activity, fieldsMapping, activity.permissions, activity.callbackManager, new FacebookLoginCallback2(this), true);
    }
}
