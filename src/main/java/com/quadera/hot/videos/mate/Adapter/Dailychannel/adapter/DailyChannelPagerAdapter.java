package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelHomefragment;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoListFragmentdata;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoPlayListChannelFragment;

/**
 * Pager for the three channel tabs. The caller sets the tab count; positions it does not map fall
 * back to the home tab.
 */
public class DailyChannelPagerAdapter extends FragmentStatePagerAdapter {

    //integer to count number of tabs
    int pageCount;

    //Constructor to the class
    public DailyChannelPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        //Initializing tab count
        this.pageCount = pageCount;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs

        if(position==0){
            // Each call builds a fresh fragment. The pager keeps only saved state for pages it
            // drops and calls this again to rebuild them.
            return new Daily_ChannelHomefragment();
        }

        else if(position == 1){
            return new Daily_VideoListFragmentdata();
        }

        else if(position == 2){
            return new Daily_VideoPlayListChannelFragment();
        }


        else{
            // Any position past 2 shows the home fragment again, so a page count above 3 repeats
            // it.
            return new Daily_ChannelHomefragment();
        }

    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        // Taken as given from the constructor and never checked against the three fragments above.
        return pageCount;
    }

}
