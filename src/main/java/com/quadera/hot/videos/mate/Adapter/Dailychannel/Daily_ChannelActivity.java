/*
 * Shows a channel screen with a toolbar titled from the launching intent's "channelTitle" extra, a
 * floating action button, and three tabs (Home, Videos, Playlists) whose ViewPager pages come from
 * DailyChannelPagerAdapter. Tabs and pager stay in step both ways: swiping the pager updates the
 * selected tab through TabLayoutOnPageChangeListener, and tapping a tab moves the pager through
 * ChannelTabListener. All setup happens once in onCreate.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter.DailyChannelPagerAdapter;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.R;
import com.getbase.floatingactionbutton.FloatingActionButton;

public class Daily_ChannelActivity extends AppCompatActivity {
    ChannelList channelList;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FloatingActionButton fab;

    private String channelNameCache;
    private String channelIdCache;
    private String channelUrlCache;
    public String channelTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getExtras() must be non-null, so the launching intent has to carry at least one extra or
        // this line throws. A missing "channelTitle" key yields null, which the TextView shows as
        // empty text.
        channelTitle=Daily_ChannelActivity.this.getIntent().getExtras().getString("channelTitle");
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        final TextView channelTitleTextView = (TextView) toolbar.findViewById(R.id.title_channel);
        channelTitleTextView.setText(channelTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityCloseListener(Daily_ChannelActivity.this));
        // setNavigationOnClickListener keeps a single listener, so this call replaces the
        // ActivityCloseListener set just above, and only ActivityFinishListener receives taps on
        // the navigation icon.
        toolbar.setNavigationOnClickListener(new ActivityFinishListener(Daily_ChannelActivity.this));

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new SubscribeClickListener(Daily_ChannelActivity.this));


        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout.addTab(tabLayout.newTab().setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setText("Videos"));
        tabLayout.addTab(tabLayout.newTab().setText("Playlists"));
        // The adapter is given the tab count, which is 3 here, so the tabs must be added before
        // this line for the number of pages and tabs to match.
        viewPager.setAdapter(new DailyChannelPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager selects the matching tab, covering the pager-to-tab direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab moves the pager, covering the tab-to-pager direction.
        tabLayout.setOnTabSelectedListener(new ChannelTabListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Moves the pager to the tapped tab's index (Home 0, Videos 1, Playlists 2). Unselect and
     * reselect events are ignored.
     */
    class ChannelTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


}
