/*
 * Runs the main login screen, offering email and password, Google and Facebook login, with the
 * same SDK setup and view-less LoginFragment as LoginActivity_new. loginWithCredentials reads the
 * fields and the remember box and calls Backendless login, and BackendlessLoginCallback handles
 * the outcome. MainAvatarUploadTask downloads a profile picture, re-encodes it and uploads it
 * under the user's id, falling back to the Google Plus image lookup through Volley on download
 * errors. onFacebookLoginSuccess copies the user's fields into AppState and moves on to
 * HomeActivity.
 */
package com.quadera.hot.videos.mate;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.widget.LoginButton;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MainActivity extends AppCompatActivity {

    /**
     * Dereferenced by uploadBitmap and onFacebookLoginSuccess, so it must be assigned before
     * either runs.
     */
    public BackendlessUser currentUser;
    EditText emailField;
    EditText passwordField;


    public static final String BACKENDLESS_URL = "https://api.backendless.com";

    public String googlePlusId;

    private Button signInButton;
    private TextView forgotPasswordView;
    private Button emailLoginButton;
    private CheckBox rememberLoginBox;
    private TextView signUpView;
    /**
     * Compared with "facebook" in the upload task's error path, so it must be set before that path
     * runs.
     */
    public String loginType;

    private AccessToken currentAccessToken;
    private ArrayList<HashMap<String, String>> userList;
    private JSONArray jsonList = new JSONArray();
    final SharedPreference preferences = new SharedPreference();
    public Bitmap profileBitmap = null;
    /**
     * Shown by loginWithCredentials and dismissed in onDestroy.
     */
    ProgressDialog progressDialog;

    CallbackManager callbackManager;
    List<String> permissions;
    LoginButton facebookLoginView;
    private Button facebookLoginButton;

    String pictureUrl;
    AccessTokenTracker accessTokenTracker;
    LoginFragment loginFragment;
    public boolean loginInProgress = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        progressDialog = new ProgressDialog(MainActivity.this, R.style.MyTheme);
        progressDialog.setCancelable(false);
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");

        callbackManager = CallbackManager.Factory.create();
        // The tracker is bound to this activity so Facebook token changes are reported back here.
        accessTokenTracker = new AccessTokenChangeTracker(this);
        currentAccessToken = AccessToken.getCurrentAccessToken();


        setContentView(R.layout.activity_main);

        // The server URL must be set before initApp registers the app id and REST key.
        Backendless.setUrl(BACKENDLESS_URL);
        Backendless.initApp(MainActivity.this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);

        FragmentManager fm = getFragmentManager();
        // An existing fragment under LoginFragment.TAG is reused on recreation, so the Google
        // client is built once per fragment.
        loginFragment = (LoginFragment) fm.findFragmentByTag(LoginFragment.TAG);
        if (loginFragment == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            loginFragment = new LoginFragment();
            transaction.add(loginFragment, LoginFragment.TAG);
            transaction.commit();
        }

        forgotPasswordView = (TextView) findViewById(R.id.forgot);
        forgotPasswordView.setOnClickListener(new RestorePasswordClickListener(this));

        signInButton = (Button) findViewById(R.id.button_login);
        signInButton.setOnClickListener(new GoogleLoginClickListener(this));


        emailField = (EditText) findViewById(R.id.et1);
        passwordField = (EditText) findViewById(R.id.et2);
        Typeface customFont;
        // The font is loaded from assets on every onCreate and applied only to the password field.
        customFont = Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf");

        passwordField.setTypeface(customFont);
        emailLoginButton = (Button) findViewById(R.id.b1);
        facebookLoginView = (LoginButton) findViewById(R.id.fb);
        // Facebook has two controls: the SDK LoginButton and a plain button with its own
        // ForwardClickListener.
        facebookLoginButton = (Button) findViewById(R.id.login_fb);
        facebookLoginButton.setOnClickListener(new ForwardClickListener(this));

        rememberLoginBox = (CheckBox) findViewById(R.id.rememberLoginBox);
        signUpView = (TextView) findViewById(R.id.b2);


        emailLoginButton.setOnClickListener(new SimpleLoginClickListener(this));

        signUpView.setOnClickListener(new SignUpClickListener(this));
        facebookLoginView.setOnClickListener(new FacebookLoginClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Needs currentUser to hold the social properties. For example, fb_first_name Sam and
     * fb_last_name Roe become AppState.userName "Sam Roe".
     */
    public void onFacebookLoginSuccess() {
        String facebookId = (String) currentUser.getProperty("id");
        String facebookFName = (String) currentUser.getProperty("fb_first_name");
        String facebookLName = (String) currentUser.getProperty("fb_last_name");
        AppState.userId = facebookId;
        AppState.profileImage = (String) currentUser.getProperty("profile_image");
        AppState.userName = facebookFName + " " + facebookLName;

        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
        intent.putExtra("SocialType", "Facebook");
        intent.putExtra("call_type", "0");
        AppState.socialType = "Facebook";
        // CLEAR_TOP plus finish keeps this screen from being reached again with back.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // Without forwarding, the Facebook SDK login flow never delivers its result.
            callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The dialog is shown only if it is not already visible, so repeated calls do not show it
     * twice. Empty fields are sent as empty strings.
     */
    public void loginWithCredentials() {
        if(!progressDialog.isShowing()) {
            progressDialog.show();
        }
        String login = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // When checked, Backendless keeps the session across app restarts.
        boolean stayLoggedIn = rememberLoginBox.isChecked();
        Backendless.UserService.login(login, password, new BackendlessLoginCallback(this, this.getApplicationContext()), stayLoggedIn);
    }


    /**
     * Queues a GET on the shared Volley queue. The response goes to ProfileImageListener and
     * errors go to VolleyErrorListener, both bound to this activity.
     */
    public void fetchGooglePlusImage(Context context, String userImageUrl) {

        RequestQueue requestQueue = VolleyManager.getInstance(context).getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, userImageUrl, new ProfileImageListener(this), new VolleyErrorListener(this));

        // Sets a 30000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(retryPolicy);

        requestQueue.add(request);
    }


    public class MainAvatarUploadTask extends AsyncTask {
        /**
         * doInBackground downloads on a worker thread and onPostExecute uploads on the main
         * thread. The URL must be the first execute argument.
         */
        final MainActivity activity = MainActivity.this;


        @Override
        protected Object doInBackground(Object[] params) {
            return downloadBitmap((String) params[0]);
        }

        @Override
        protected void onPostExecute(Object result) {

            uploadBitmap((Bitmap) result);

        }

        protected Bitmap downloadBitmap(String... urls) {

            try {

                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                InputStream stream = connection.getInputStream();
                Bitmap bitMap = BitmapFactory.decodeStream(stream);
                return bitMap;

            } catch (MalformedURLException e) {
                // On any download error the Google Plus image lookup is queued, and the task still
                // returns null.
                e.printStackTrace();


                /*
                 * fall back to the Google plus profile image
                 * */
                fetchGooglePlusImage(getApplicationContext(), "https://www.googleapis.com/plus/v1/people/" + googlePlusId + "?fields=image&key=" + Constants.YOUTUBE_API_KEY);


            } catch (IOException e) {
                e.printStackTrace();


                fetchGooglePlusImage(getApplicationContext(), "https://www.googleapis.com/plus/v1/people/" + googlePlusId + "?fields=image&key=" + Constants.YOUTUBE_API_KEY);

            }
            return null;
        }

        protected void uploadBitmap(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            try {


                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG round trip at quality 100 flattens any alpha before the PNG upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                byte[] byteArray = stream.toByteArray();
                Bitmap compressedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));


                // The file is named after the user id (abc123 gives abc123.png), and overwrite is
                // true, so a later upload replaces the earlier one.
                String fileName = currentUser.getUserId() + ".png";


                Backendless.Files.Android.upload(
                        compressedBitmap,
                        Bitmap.CompressFormat.PNG,
                        100,
                        fileName,
                        "fileservice_sample",
                        true,
                        new ProfileImageUploadCallback(this));

            } catch (Exception e) {
                // Only the facebook login type continues to onFacebookLoginSuccess after an
                // exception here, including one from a null bitmap. Other types stop at this
                // point.
                if (loginType.equals("facebook")) {

                    onFacebookLoginSuccess();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Dismissed so the dialog window does not outlive the activity.
        progressDialog.dismiss();

    }


    /**
     * Sends only objectId, taken from Constants.currentUserId, and profile_image. The result goes
     * to FacebookLoginCallback.
     */
    void updateProfileImage(String imageUrl) {
        Log.e("4444444444", "###########" + imageUrl);
        BackendlessUser updateUser = new BackendlessUser();
        updateUser.setProperty("objectId", Constants.currentUserId);
        updateUser.setProperty("profile_image", imageUrl);

        Backendless.UserService.update(updateUser, new FacebookLoginCallback(this));
    }
}
