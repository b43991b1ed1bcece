/*
 * Main screen with a navigation drawer, toolbar, tabs and view pager; the drawer header shows the
 * user's name, profile picture and a blurred backdrop. onCreate shows a non-cancellable progress
 * dialog, registers a receiver for ACTION_CLOSE and adds a headless LoginFragment once. It then
 * loads the current user with the "following" relation through one of two callbacks, chosen by the
 * "call_type" extra, and social sign-ins also register the device for push messaging. onResume
 * refreshes the header from AppState, loading the profile image with Glide into a target given
 * this activity. onDestroy unregisters the receiver and cancels the dialog.
 */
package com.quadera.hot.videos.mate;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Adapter.TabPagerAdapter;
import com.quadera.hot.videos.mate.Data.SharedPreference;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * Static, so it holds the pager view of the most recently created instance.
     */
    public static ViewPager viewPager;
    String tag;
    public MenuItem menuItem;
    public TabLayout tabLayout;
    public TabPagerAdapter tabPagerAdapter;
    LoginFragment loginFragment;
    final SharedPreference sharedPreference = new SharedPreference();
    ProgressDialog progressDialog;
    ImageView blurImage;
    public String title = "Home";
    public ArrayList<String> items = new ArrayList<>();
    public int selectedPosition = 0;
    public ImageView profileImage;
    public TextView headerName;
    DrawerLayout drawerLayout;
    /**
     * Stays "1" when the intent has no extras, because the NullPointerException from getExtras()
     * is caught in onCreate.
     */
    String callType = "1";
    HomeCloseReceiver closeReceiver;
    BackendlessUser[] userArray = new BackendlessUser[AppState.userEntries.length()];
    List<BackendlessUser> userList = new ArrayList<>();
    public static final String ACTION_CLOSE = "com.programing.cplusplus.myapplication.ACTION_CLOSE";


    /**
     * ScriptIntrinsicBlur needs API 17. The radius must lie in (0, 25], or setRadius throws. The
     * input is first copied to ARGB_8888 to match the U8_4 element; if that copy throws, the trace
     * is printed and the original bitmap is used. The result is a new bitmap of the same size. A
     * RenderScript context is created and destroyed on every call.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {

        try
        {
            bitmap=copyBitmap(bitmap);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(context);

        Allocation inAlloc = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outBitmap);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setInput(inAlloc);
        theIntrinsic.setRadius(radius);
        theIntrinsic.forEach(outAlloc);
        outAlloc.copyTo(outBitmap);
        renderScript.destroy();
        return outBitmap;
    }

    // Copies the pixels into a new ARGB_8888 bitmap, the format the blur script expects.
    private static Bitmap copyBitmap(Bitmap bitmap) {
        // One int is used per pixel, so a 1080x1920 bitmap needs 2,073,600 ints, about 8.3 MB. The
        // stride equals the width because the rows are packed.
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        copy.setPixels(pix, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());

        return copy;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The dialog is not cancellable, so back cannot dismiss it while the user is loading.
        progressDialog = new ProgressDialog(this, R.style.MyTheme);
        progressDialog.setCancelable(false);
        progressDialog.show();
        tabLayout = (TabLayout) findViewById(R.id.tablayout_data);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        closeReceiver = new HomeCloseReceiver(this);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        registerReceiver(closeReceiver, filter);
        try {
            callType = getIntent().getExtras().getString("call_type");
        } catch (NullPointerException e) {

        }

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        View header = navigationView.inflateHeaderView(R.layout.drawer_header);
        headerName = header.findViewById(R.id.header_name);
        blurImage = header.findViewById(R.id.img_blur);
        profileImage = header.findViewById(R.id.profile_image);

        FragmentManager fm = getFragmentManager();
        // The fragment is looked up by tag first because the fragment manager restores it when the
        // activity is recreated. Adding it unconditionally would stack a second copy.
        loginFragment = (LoginFragment) fm.findFragmentByTag(LoginFragment.TAG);

        if (loginFragment == null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            loginFragment = new LoginFragment();

            fragmentTransaction.add(loginFragment, LoginFragment.TAG);
            fragmentTransaction.commit();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeAsUpIndicator(R.drawable.ic_menu);
        actionbar.setDisplayHomeAsUpEnabled(true);
        TextView tvHeaderTitle = toolbar.findViewById(R.id.title_home);
        tvHeaderTitle.setText(R.string.app_name);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf");
        tvHeaderTitle.setTypeface(myTypeface);


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        profileImage.setOnClickListener(new UserProfileClickListener(this));

        navigationView.setNavigationItemSelectedListener(new HomeNavigationListener(this));
        // Any call_type other than "1" requires a "SocialType" extra. The three recognised values
        // all take the same path, and any other value loads no user.
        if (callType.equals("1")) {
            loadUser(Constants.currentUserId);
        } else {
            Log.e("222222222222222", "%%%%%%%%%%%%%");
            if (getIntent().getExtras().getString("SocialType").equals("Facebook")) {
                loadCurrentUser();
                registerDevice();
            } else if (getIntent().getExtras().getString("SocialType").equals("Google")) {
                loadCurrentUser();
                registerDevice();

            } else if (getIntent().getExtras().getString("SocialType").equals("Backendless")) {
                loadCurrentUser();
                registerDevice();
            }

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // The home button shows the menu icon set above, so it opens the drawer instead of
                // navigating up.
                drawerLayout.openDrawer(Gravity.START);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {

        // Back finishes the activity outright, even while the drawer is open.
        finish();


    }

    public void loadCurrentUser() {
        final List<String> relations = new ArrayList<>();
        relations.add("following");

        // The fetch matches loadUser but always uses Constants.currentUserId and a different
        // callback.
        Backendless.Data.of(BackendlessUser.class).findById(Constants.currentUserId, relations, new UserUpdateCallback3(this));
    }

    public void loadUser(String currentUserId) {
        Log.e("3333333333333333", "2222222222222222" + currentUserId);
        final List<String> relations = new ArrayList<>();
        relations.add("following");

        Backendless.Data.of(BackendlessUser.class).findById(currentUserId, relations, new HomeLoginCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is re-read from AppState on every resume rather than once in onCreate.
        headerName.setText(AppState.userName);

        // Using the application context ties the Glide request to the app's lifecycle rather than
        // this activity's. asBitmap makes the target receive a Bitmap.
        com.bumptech.glide.Glide.with(getApplicationContext())
                .load(AppState.profileImageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .into(new HeaderBlurTarget(this, profileImage));
    }

    public void registerDevice() {
        // The result is reported to a callback object given this activity.
        Backendless.Messaging.registerDevice(Constants.PROJECT_NUMBER, AppState.messagingChannel, new DeviceRegistrationCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);

        // The guard avoids cancelling a dialog that was never created or is already gone.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }
}
