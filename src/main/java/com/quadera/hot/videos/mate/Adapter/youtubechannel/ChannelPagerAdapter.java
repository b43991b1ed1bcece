/*
 * Supplies the channel screen's tabs to a ViewPager: index 0 is the home fragment, 1 the video
 * list and 2 the playlists, with the page count taken from the constructor.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    int count;

    public ChannelPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        count = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new ChannelHomefragment();
        } else if (position == 1) {
            return new VideoListChannelFragment();
        } else if (position == 2) {
            return new VideoPlayListChannelFragment();
        } else {
            // Any index past 2 gets another home fragment, so a tab count of 4 shows home again as
            // the fourth page.
            return new ChannelHomefragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
