/*
 * Supplies a fixed number of pages for a view pager and creates a new fragment each time one is
 * requested. Position 1 shows the related videos fragment, and every other position shows the
 * detail tab fragment.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quadera.hot.videos.mate.Fragment.DailyDetailPagetabfragment;
import com.quadera.hot.videos.mate.Fragment.DailyVideoRelateddatafragment;

public class DailyDetailPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;
    /**
     * pageCount is returned unchanged by getCount, so it decides which positions getItem is asked
     * for.
     */
    public DailyDetailPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int i) {

        if (i==0){
            return new DailyDetailPagetabfragment();
        }else if (i==1){
            return new DailyVideoRelateddatafragment();
        }else {
            return new DailyDetailPagetabfragment();
        }

    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
