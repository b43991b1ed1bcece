/*
 * Shows one channel's screen. It reads the channel id, title, description and thumbnail from the
 * intent extras, stores the id in AppState.currentChannelId, titles the toolbar and builds a
 * three-tab pager. Tabs and pages stay in step in both directions: TabLayoutOnPageChangeListener
 * moves the tab when the page changes, and ChannelTabSelectedListener moves the pager when a tab
 * is picked. The page count given to ChannelPagerAdapter comes from the tab count, so the three
 * addTab calls must come before the adapter is created.
 */
package com.quadera.hot.videos.mate.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.youtubechannel.ChannelPagerAdapter;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.R;
import com.getbase.floatingactionbutton.FloatingActionButton;

public class ChannelActivity extends AppCompatActivity {
	
	String channelId;
	public String channelTitle;
	String channelDesc, channelThumb;

	public TabLayout tabLayout;
	public ViewPager viewPager;
	ChannelList channelList;

	TextView titleTextView, descTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channel);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The launching intent must carry an extras bundle, because getExtras() is used without a
		// check. Any missing key yields a null string.
		channelId = getIntent().getExtras().getString("channelID");
		channelTitle = getIntent().getExtras().getString("channelTitle");
		channelDesc = getIntent().getExtras().getString("desc");
		channelThumb = getIntent().getExtras().getString("thumb");
		// The id goes into shared static state before the pager is built. Opening another
		// ChannelActivity overwrites it.
		AppState.currentChannelId = channelId;

		TextView titleTextView = (TextView) toolbar.findViewById(R.id.title_channel);
		titleTextView.setText(channelTitle);

		((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new ChannelSubscribeListener(this));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		toolbar.setNavigationOnClickListener(new ChannelNavListener(this));
		tabLayout = (TabLayout) findViewById(R.id.tablayout);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Tab positions are 0 Home, 1 Videos and 2 Playlists, and the pager pages are indexed the
		// same way.
		tabLayout.addTab(tabLayout.newTab().setText("Home"));
		tabLayout.addTab(tabLayout.newTab().setText("Videos"));
		tabLayout.addTab(tabLayout.newTab().setText("Playlists"));

		// The tab count is 3 at this point, so the adapter is built for three pages.
		ChannelPagerAdapter pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(),
				tabLayout.getTabCount());
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		// Tab selection is the reverse path of the page listener above. Together they keep both
		// widgets on the same index.
		tabLayout.setOnTabSelectedListener(new ChannelTabSelectedListener());
	}

	/**
	 * No menu is inflated, so the menu stays empty, but returning true still lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		// The Up item is consumed here with no action. Toolbar navigation clicks go to the
		// listener set in onCreate.
		case android.R.id.home:
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Maps the selected tab's position straight to the outer activity's viewPager. Unselect and
	 * reselect events are ignored.
	 */
	class ChannelTabSelectedListener implements TabLayout.OnTabSelectedListener {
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
	};

}
