/*
 * Fills a user profile screen from a user query. It shows the following and followers counts,
 * email and gender, then builds the tabs and attaches the pager adapter. The tab count sets the
 * page count, so UserProfilePagerAdapter gets two pages, or three when the activity is signed in.
 */
package com.quadera.hot.videos.mate.Activity;

import android.support.design.widget.TabLayout;
import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.UserProfilePagerAdapter;

class UserProfileCallback implements AsyncCallback {
        final ShareActivity activity;

        UserProfileCallback(ShareActivity activity) {
            this.activity=activity;
        }

        @Override
        public void handleResponse(Object response) {
            BackendlessCollection<BackendlessUser> responseList = (BackendlessCollection<BackendlessUser>) response;

            populateProfile(responseList);

        }

        public void populateProfile(BackendlessCollection<BackendlessUser> users){
            for (BackendlessUser user : users.getCurrentPage()) {

                // following must be present as an array; its length becomes the following count,
                // so three followed users shows 3.
                Object[] followingList = (Object[]) user.getProperty("following");
                // Counting followers is delegated, with the user and the view to fill.
                FollowersCountCallback.countFollowers(user, activity.followersCountView);
                activity.followingCountView.setText(String.valueOf(followingList.length));

                String email = (String) user.getProperty("email");
                String gender = (String)  user.getProperty("fb_gender");

                activity.mailView.setText(email);
                activity.sexView.setText(gender);

                // Tabs are added on every pass of the loop, so each user in the page adds its own
                // set.
                activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Posted Videos"));
                activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Playlists"));

                // The third tab exists only if isSignedIn is already set when this response
                // arrives.
                if(activity.isSignedIn){
                    activity.tabLayout.addTab(activity.tabLayout.newTab().setText("Followers"));
                }
                // The adapter is created after the tabs so that getTabCount reflects the final tab
                // list.
                activity.adapter = new UserProfilePagerAdapter(activity.getSupportFragmentManager(), activity.tabLayout.getTabCount());
                activity.viewPager.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();

                // The two listeners keep tab selection and swiped pages in step in both
                // directions.
                activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
                activity.tabLayout.setOnTabSelectedListener(activity.new TabSyncListener());
            }

        }

        @Override
        public void handleFault(BackendlessFault fault) {
            Log.e("fault: ", fault.toString());
        }
    }
