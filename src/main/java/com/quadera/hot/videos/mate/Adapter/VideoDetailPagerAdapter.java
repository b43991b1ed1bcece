/*
 * Supplies the pages of the video detail pager: details at position 0, related videos at 1 and a
 * HomeFragment at any other position. The caller sets the page count.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quadera.hot.videos.mate.Fragment.HomeFragment;
import com.quadera.hot.videos.mate.Fragment.VideoRelateddatafragment;
import com.quadera.hot.videos.mate.Fragment.Videodetaildatafragment;

public class VideoDetailPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public VideoDetailPagerAdapter(FragmentManager fm,int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }



    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment; FragmentStatePagerAdapter saves and restores the ones
        // it creates.
        Fragment fragment = null;
        if (position==0) {
            fragment = new Videodetaildatafragment();
        } else if(position==1) {
            fragment = new VideoRelateddatafragment();
        }
        else{
            fragment = new HomeFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
