/*
 * Supplies the pages of the user profile pager: posted videos at position 0, playlists at 1 and
 * friends at 2. Every later position gets a DailymotionFragment. The page count comes from the
 * caller, so positions past 2 exist only when it passes more than three.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quadera.hot.videos.mate.Fragment.DailymotionFragment;
import com.quadera.hot.videos.mate.Fragment.UserFriendListFragment;
import com.quadera.hot.videos.mate.Fragment.UserPlaylistFragment;
import com.quadera.hot.videos.mate.Fragment.UserVideopostFragment;

public class UserProfilePagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public UserProfilePagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentStatePagerAdapter calls this only when it
        // has to create that page.
        Fragment fragment = null;
        if (position==0) {
            fragment = new UserVideopostFragment();
        } else if(position==1) {
            fragment = new UserPlaylistFragment();
        }else if(position==2) {
            fragment = new UserFriendListFragment();
        }
        else{
            fragment = new DailymotionFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
