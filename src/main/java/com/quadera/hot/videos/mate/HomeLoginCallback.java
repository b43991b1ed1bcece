/*
 * Turns a successful Backendless user response into the home screen. It hides the progress dialog
 * and copies the user's id, Facebook id, names, device id and image URL into Constants and
 * AppState. It then shows the name in the header, starts a Glide load of the avatar into
 * AvatarImageTarget and builds the five home tabs. Unlike HomeBlurTarget, it builds the tabs at
 * once instead of after the image load ends. A fault hides the dialog and logs it.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Adapter.TabPagerAdapter;
import com.quadera.hot.videos.mate.Fragment.CategoryFragment;
import com.quadera.hot.videos.mate.Fragment.DailymotionFragment;
import com.quadera.hot.videos.mate.Fragment.HomeFragment_new;
import com.quadera.hot.videos.mate.Fragment.NotificationFragment;
import com.quadera.hot.videos.mate.Fragment.YoutubeFragment;

class HomeLoginCallback implements AsyncCallback {

    /**
     * The home activity whose dialog, header views and tab widgets this callback fills.
     */
    final HomeActivity activity;

    HomeLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {

        showHomeScreen((BackendlessUser) response);
    }

    public void showHomeScreen(BackendlessUser backendlessUser) {
        activity.progressDialog.hide();
        Log.e("ssssssssss", "ssssssssssssss");
        Constants.currentUserId = backendlessUser.getUserId();
        String fb_id = (String) backendlessUser.getProperty("id");
        String first_name = (String) backendlessUser.getProperty("fb_first_name");
        String last_name = (String) backendlessUser.getProperty("fb_last_name");
        String imageUrl = (String) backendlessUser.getProperty("profile_image");
        AppState.deviceId = (String) backendlessUser.getProperty("deviceId");
        AppState.facebookId = fb_id;
        // The name parts are joined by a space, and a missing part becomes the text "null"; for
        // example, a first name "X" with no last name gives "X null".
        AppState.userName = first_name + " " + last_name;
        AppState.profileImageUrl = imageUrl;
        Log.e("EEEEEEEE", "EEEE" + AppState.profileImageUrl);
        AppState.currentUser = backendlessUser;
        activity.headerName.setText(AppState.userName);
        // The image is loaded as a bitmap, cached on disk in every form (DiskCacheStrategy.ALL)
        // and center-cropped before AvatarImageTarget rounds it.
        Glide
                .with(activity.getApplicationContext()).load(AppState.profileImageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new AvatarImageTarget(this, activity.profileImage));
        try {
            // The tabs are built in the same call without waiting for the image, and the fifth
            // page is titled "NOTIFICATION"; any exception during setup is caught and dropped
            // without a log.
            activity.tabPagerAdapter = new TabPagerAdapter(activity
                    .getSupportFragmentManager());
            activity.tabPagerAdapter.addFragment(new HomeFragment_new(), "HOME");
            activity.tabPagerAdapter.addFragment(new YoutubeFragment(), "YOUTUBE");
            activity.tabPagerAdapter.addFragment(new DailymotionFragment(), "DAILYMOTION");
            activity.tabPagerAdapter.addFragment(new CategoryFragment(), "CATEGORY");
            activity.tabPagerAdapter.addFragment(new NotificationFragment(), "NOTIFICATION");
            HomeActivity.viewPager
                    .setAdapter(activity.tabPagerAdapter);
            activity.tabLayout.setupWithViewPager(
                    HomeActivity.viewPager);

            activity.tabPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }


    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // The dialog is hidden on failure as well, so it does not stay up after a failed request.
        activity.progressDialog.hide();

        Log.e("HHHHHHHHHHHHH", "HHHHHHHHHHHH" + backendlessFault);

    }
}
