/*
 * Gets the HomeActivity through UserDetailsCallback2 and its UserUpdateCallback3, as
 * parent.parent.activity, so that chain must lead to the activity being shown. Because showTabs
 * runs from both setResource and onLoadFailed, the tab pager is set up whenever an image request
 * ends, whichever way it ends. Each setup replaces the adapter on HomeActivity's static viewPager.
 */
package com.quadera.hot.videos.mate;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.quadera.hot.videos.mate.Adapter.TabPagerAdapter;
import com.quadera.hot.videos.mate.Fragment.CategoryFragment;
import com.quadera.hot.videos.mate.Fragment.DailymotionFragment;
import com.quadera.hot.videos.mate.Fragment.HomeFragment_new;
import com.quadera.hot.videos.mate.Fragment.NotificationFragment;
import com.quadera.hot.videos.mate.Fragment.YoutubeFragment;

/**
 * Image target that shows the avatar, sets the header image, then builds the five home tabs. A
 * user without an image gets the tabs when the load fails.
 */
class HomeBlurTarget extends BitmapImageViewTarget {


    /**
     * The UserDetailsCallback2 whose profile-image request this target serves; its own parent
     * supplies the activity.
     */
    final UserDetailsCallback2 parent;

    HomeBlurTarget(UserDetailsCallback2 parent, ImageView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(parent.parent.activity.getResources(), bitmap);
        drawable.setCircular(true);
        // The avatar goes to the activity's profileImage, which is the view UserDetailsCallback2
        // passes to the constructor.
        parent.parent.activity.profileImage.setImageDrawable(drawable);

        //blurred bitmap
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // The blurred header is produced only on JELLY_BEAN_MR1 and above. Older
            // devices show the plain bitmap. The value 25 is the same one HeaderBlurTarget passes.
            Bitmap bmp = HomeActivity.blurBitmap(parent.parent.activity, bitmap, 25);
            parent.parent.activity.blurImage.setImageBitmap(bmp);
        } else {

            parent.parent.activity.blurImage.setImageBitmap(bitmap);
        }
        // The tabs are built only after both header images are set.
        showTabs();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // The base class handles the failure first, including any error drawable, and then the
        // tabs are built.
        super.onLoadFailed(e, errorDrawable);
        showTabs();
    }

    void showTabs() {
        try {

            // A new adapter is made on each call; the pages go in the order HOME, YOUTUBE,
            // DAILYMOTION, CATEGORY, NOTIFICATIONS, which becomes the tab order.
            parent.parent.activity.tabPagerAdapter = new TabPagerAdapter(parent.parent.activity.getSupportFragmentManager());

            parent.parent.activity.tabPagerAdapter.addFragment(new HomeFragment_new(), "HOME");
            parent.parent.activity.tabPagerAdapter.addFragment(new YoutubeFragment(), "YOUTUBE");
            parent.parent.activity.tabPagerAdapter.addFragment(new DailymotionFragment(), "DAILYMOTION");
            parent.parent.activity.tabPagerAdapter.addFragment(new CategoryFragment(), "CATEGORY");
            parent.parent.activity.tabPagerAdapter.addFragment(new NotificationFragment(), "NOTIFICATIONS");
            // The adapter is set on the static viewPager before setupWithViewPager, which builds
            // the TabLayout's tabs from that adapter's page titles.
            HomeActivity.viewPager.setAdapter(parent.parent.activity.tabPagerAdapter);
            parent.parent.activity.tabLayout.setupWithViewPager(HomeActivity.viewPager);
            parent.parent.activity.tabPagerAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A failure anywhere in the setup is logged and swallowed, which leaves the screen
            // without tabs.
            Log.e("exeptionnnnnnnn", e.toString());
        }

    }
}
