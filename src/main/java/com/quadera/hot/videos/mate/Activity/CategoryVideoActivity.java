/*
 * Shows a two-tab screen for one category whose name arrives in the "table" intent extra. That
 * name titles the toolbar and is passed to both the video-list fragment and the profile-list
 * fragment. onCreate must read the extra before calling setupViewPager, because the fragment
 * factories receive tableName.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Adapter.TabPagerAdapter;
import com.quadera.hot.videos.mate.Fragment.UserFragment;
import com.quadera.hot.videos.mate.Fragment.VideosFragment;
import com.quadera.hot.videos.mate.R;

public class CategoryVideoActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter adapter;
    private String tableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_video);

        Intent intent = getIntent();
        // A missing extra leaves tableName null, and the title then reads "null Videos", since
        // string concatenation prints null that way.
        tableName = intent.getStringExtra("table");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView tvTool = (TextView) toolbar.findViewById(R.id.title_home);
        // getSupportActionBar() has a value here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));
        tvTool.setText(tableName +" Videos");
        tvTool.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf"));

        tabLayout = (TabLayout) findViewById(R.id.tablayout_data);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // This must run after tabLayout and viewPager are assigned, because setupViewPager uses
        // both.
        setupViewPager();
    }

    /**
     * Page order follows addFragment order: "Viral" is position 0 and "Top Profiles" is position
     * 1. setupWithViewPager is called after setAdapter so the TabLayout builds its tabs from the
     * adapter that is already attached.
     */
    private void setupViewPager() {

        adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(VideosFragment.newInstance(tableName), "Viral");
        adapter.addFragment(UserFragment.newInstance(tableName), "Top Profiles");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
