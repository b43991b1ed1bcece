package com.quadera.hot.videos.mate.Activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.LoginFragment;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.Constants;

/**
 * Builds the settings screen: a toolbar with a back listener, a LoginFragment that is found by tag
 * or added without a container, and one click listener per settings row and for the logout button,
 * each given this activity. updateUser and logoutUser call Backendless asynchronously. updateUser
 * sends an offline status for the user in Constants.currentUserId and reports to
 * LogoutUserCallback. logoutUser ends the session and reports to LogoutCallback.
 */
public class SettingsActivity extends AppCompatActivity{
    TextView editView, emailView, passwordView,rateView,shareView, moreView,feedbackView,termsView,privacyView;
    Button logoutButton;
    /**
     * Created along with the activity, before onCreate runs.
     */
    SharedPreference sharedPreference=new SharedPreference();
    ProgressDialog progressDialog;
    LoginFragment loginFragment;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        progressDialog=new ProgressDialog(SettingsActivity.this,R.style.MyTheme);
        // Not cancelable, so the back key cannot dismiss it; whatever code shows it has to hide
        // it.
        progressDialog.setCancelable(false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_fav);
        setSupportActionBar(toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.title_channel_fav);
        title.setText("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SettingsBackListener(SettingsActivity.this));

        FragmentManager fm = getFragmentManager();
        // After a configuration change the FragmentManager restores the fragment, so this lookup
        // finds it and no second copy is added.
        loginFragment = (LoginFragment) fm.findFragmentByTag(LoginFragment.TAG);

        // Add the login fragment only if it is not attached yet
        if (loginFragment == null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            loginFragment = new LoginFragment();
            // Added with a tag but no container, so the fragment takes no place in the layout.
            fragmentTransaction.add(loginFragment, LoginFragment.TAG);
            // commit() only queues the transaction, so the fragment is not yet attached when
            // onCreate goes on.
            fragmentTransaction.commit();
        }

        editView=(TextView)findViewById(R.id.tv_edit);
        emailView=(TextView)findViewById(R.id.tv_email);
        passwordView=(TextView)findViewById(R.id.tv_pass);
        rateView=(TextView)findViewById(R.id.tv_rate);
        shareView=(TextView)findViewById(R.id.tv_share);
        moreView=(TextView)findViewById(R.id.tv_more);
        feedbackView=(TextView)findViewById(R.id.tv_feedback);
        termsView=(TextView)findViewById(R.id.tv_terms);
        privacyView=(TextView)findViewById(R.id.tv_privacy);


        rateView.setOnClickListener(new RateClickListener(SettingsActivity.this));
        shareView.setOnClickListener(new SettingsShareClickListener(SettingsActivity.this));
        moreView.setOnClickListener(new MoreClickListener(SettingsActivity.this));
        feedbackView.setOnClickListener(new FeedbackClickListener(SettingsActivity.this));
        termsView.setOnClickListener(new TermsClickListener(this));
        privacyView.setOnClickListener(new PrivacyPolicyClickListener(this));

        logoutButton=(Button)findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(new LogoutClickListener(SettingsActivity.this));
        editView.setOnClickListener(new EditClickListener(SettingsActivity.this));

        // The email listener receives the user object read here. If AppState.currentUser is later
        // replaced, the listener still holds this earlier reference.
        BackendlessUser currentUser = AppState.currentUser;
        emailView.setOnClickListener(new ChangeEmailClickListener(SettingsActivity.this,currentUser));
        passwordView.setOnClickListener(new ChangePasswordClickListener(SettingsActivity.this));




    }

    public void updateUser(){
        // A fresh user object that carries only objectId, which names the stored user, and the
        // status set below.
        BackendlessUser user=new BackendlessUser();
        user.setProperty("objectId",Constants.currentUserId);
        // AppState.userStatus reads offline from this point on, even if the server update later
        // fails.
        AppState.userStatus = "offline";
        user.setProperty("status",AppState.userStatus);
        Backendless.UserService.update(user, new LogoutUserCallback(this));
    }

    public void logoutUser(){

        Log.e("FFFFFFFFFFFF","FUUUUUUUUUUUUCk");
        // logout returns at once. LogoutCallback receives the activity and also the application
        // context, which stays valid after the activity is gone.
        Backendless.UserService.logout(
                new LogoutCallback(this,
                        getApplicationContext()));
    }
}
