/*
 * Fills UserActivity's profile header from a loaded user and sets up its three-page tab pager,
 * which is what lets ImageViewClickListener's email and gender checks pass. Both paths give the
 * tab layout three new tabs and create the adapter with the resulting tab count, then link pager
 * swipes and tab selection.
 */
package com.quadera.hot.videos.mate.Activity;

import android.support.design.widget.TabLayout;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.UserProfilePagerAdapter;

/**
 * Fills the following count, email and gender from the loaded user and asks for its followers
 * count, then builds the three tabs and the pager. handleFault builds the same tabs and pager, so
 * the screen still has pages when the load fails.
 */
class UserTabsCallback implements AsyncCallback<BackendlessUser> {

    final UserActivity activity;

    UserTabsCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(BackendlessUser response) {
        onUserDataLoaded(response);
    }

    public void onUserDataLoaded(BackendlessUser response) {
        Log.e("Got Response", "UserActivity");
        // followingArray.length is read without a null check, so the loaded user must carry a
        // following property.
        Object[] followingArray = (Object[]) response.getProperty("following");
        // Followers are counted by FollowersCountCallback, given the user and followersText; the
        // following count below comes straight from the array length.
        FollowersCountCallback.countFollowers(response, activity.followersText);
        activity.followingText.setText(String.valueOf(followingArray.length));
        String email = (String) response.getProperty("email");
        String gender = (String) response.getProperty("fb_gender");
        activity.mailText.setText(email);
        activity.sexText.setText(gender);
        // Tabs are appended, so each call adds three more; the adapter's page count is read from
        // getTabCount after them.
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Posted Videos"));
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Playlists"));
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Followers"));
        activity.pagerAdapter = new UserProfilePagerAdapter(activity.getSupportFragmentManager(), activity.tabLayout.getTabCount());
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.pagerAdapter.notifyDataSetChanged();
        // TabLayoutOnPageChangeListener keeps the selected tab in step with swipes; taps go to
        // UserTabListener.
        activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
        activity.tabLayout.setOnTabSelectedListener(activity.new UserTabListener());
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // Email and gender stay as they were, so ImageViewClickListener will not open the image
        // screen unless they already hold text.
        Log.e("fault: ", fault.toString());
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Posted Videos"));
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Playlists"));
        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Followers"));
        activity.pagerAdapter = new UserProfilePagerAdapter(activity.getSupportFragmentManager(), activity.tabLayout.getTabCount());
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.pagerAdapter.notifyDataSetChanged();
        activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
        activity.tabLayout.setOnTabSelectedListener(activity.new UserTabListener());
    }
}
