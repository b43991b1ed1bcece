/*
 * Runs a login screen that sets up the Facebook SDK and Backendless, attaches a view-less
 * LoginFragment, and gives each button a listener object that receives this activity. Once
 * currentUser is set, AvatarUploadTask downloads a profile picture off the main thread, re-encodes
 * it and uploads it to the Backendless file service. If the download fails, it instead queues a
 * Volley request to the Google Plus people endpoint for an image URL. onFacebookLoginSuccess
 * copies the user's id, name and image into the static AppState fields, opens HomeActivity and
 * finishes this screen.
 */
package com.quadera.hot.videos.mate;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

public class LoginActivity_new extends AppCompatActivity {



    /**
     * Read by uploadBitmap and onFacebookLoginSuccess, which both dereference it, so it must be
     * assigned before either runs.
     */
    public BackendlessUser currentUser;
    public static final String BACKENDLESS_URL = "https://api.backendless.com";

    private MediaPlayer player;
    /**
     * Spliced into the Google Plus people URL that serves as the image fallback when the direct
     * download fails.
     */
    public String googlePlusId;

    // UI references.
    private EditText emailField;
    private EditText passwordField;
    private TextView forgotPasswordView;
    private Button loginButton;
    private CheckBox rememberLoginBox;
    private TextView signUpView;
    public String loginType;
    private ViewPager viewPager;

    private AccessToken currentAccessToken;
    private ArrayList<HashMap<String, String>> userList;
    private JSONArray jsonList = new JSONArray();
    final SharedPreference preferences = new SharedPreference();
    public Bitmap profileBitmap = null;

    CallbackManager callbackManager;
    List<String> permissions;
    LoginButton facebookLoginButton;

    String pictureUrl;
    AccessTokenTracker accessTokenTracker;
    LoginFragment loginFragment;
    public boolean loginInProgress = false;

    /**
     * Created non-cancelable in onCreate and dismissed in onDestroy; it is public, so the listener
     * objects can reach it through the activity.
     */
    public ProgressDialog progressDialog;

       @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialized before the callback manager and the token tracker are created,
        // because both come from it.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");

        progressDialog = new ProgressDialog(LoginActivity_new.this, R.style.MyTheme);
        progressDialog.setCancelable(false);

        callbackManager = CallbackManager.Factory.create();
        // The tracker is an AccessTokenTracker subclass bound to this activity, so Facebook token
        // changes are reported back here.
        accessTokenTracker = new FacebookTokenTracker(this);
        currentAccessToken = AccessToken.getCurrentAccessToken();
        setContentView(R.layout.activity_login);


        // The base URL is set before initApp, so the app id and REST key are registered against
        // that server.
        Backendless.setUrl(BACKENDLESS_URL);
        Backendless.initApp(LoginActivity_new.this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);

        FragmentManager fm = getFragmentManager();
        // The fragment kept under LoginFragment.TAG is reused when the activity is recreated, so
        // only one fragment exists and it builds the Google client only once. It has no view and
        // is added by tag alone.
        loginFragment = (LoginFragment) fm.findFragmentByTag(LoginFragment.TAG);
        if (loginFragment == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            loginFragment = new LoginFragment();
            transaction.add(loginFragment, LoginFragment.TAG);
            transaction.commit();
        }



        loginButton = (Button) findViewById(R.id.button_login);
        loginButton.setOnClickListener(new GoogleLoginClickListener2(this));


        emailField = (EditText) findViewById(R.id.et1);
        passwordField = (EditText) findViewById(R.id.et2);
        forgotPasswordView = (TextView) findViewById(R.id.b1);
        facebookLoginButton = (LoginButton) findViewById(R.id.fb);

        Button fb = (Button) findViewById(R.id.login_fb);
        fb.setOnClickListener(new ForwardClickListener2(this));

        rememberLoginBox = (CheckBox) findViewById(R.id.rememberLoginBox);
        signUpView = (TextView) findViewById(R.id.b2);

        forgotPasswordView.setOnClickListener(new SimpleLoginClickListener2(this));

        signUpView.setOnClickListener(new SignUpClickListener2(this));

        facebookLoginButton.setOnClickListener(new FacebookLoginClickListener2(this));

    }

    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /******************************************************************************************
     * Fetch User Profile image
     * Upload bitmap file to backendless file service
     *
     ******************************************************************************************/
    public class AvatarUploadTask extends AsyncTask {
        /**
         * doInBackground runs downloadBitmap on a worker thread, and onPostExecute passes the
         * result to uploadBitmap on the main thread.
         */
        final LoginActivity_new loginActivity = LoginActivity_new.this;


        @Override
        protected Object doInBackground( Object[] params ) {
            // Only params[0] is read and it is cast to String, so the task is started with the
            // image URL as its first argument.
            return downloadBitmap( ( String ) params[ 0 ] );
        }

        @Override
        protected void onPostExecute( Object result ) {

            uploadBitmap( ( Bitmap ) result );

        }

        protected Bitmap downloadBitmap( String... urls ) {

            try {

                URL url = new URL( urls[ 0 ] );
                URLConnection connection = url.openConnection();
                InputStream stream = connection.getInputStream();
                // decodeStream yields null when the response is not a decodable image, and that
                // null is what onPostExecute receives.
                Bitmap bitMap = BitmapFactory.decodeStream( stream );
                return bitMap;

            } catch ( MalformedURLException e ) {
                // On a bad URL or a network error, the Google Plus image lookup is queued and the
                // task still returns null.
                e.printStackTrace();

                /*
                * fall back to the Google plus profile image
                * */
                fetchGooglePlusImage( getApplicationContext(), "https://www.googleapis.com/plus/v1/people/" + googlePlusId + "?fields=image&key=" + Constants.YOUTUBE_API_KEY );

            } catch ( IOException e ) {
                e.printStackTrace();

                /*
              * fall back to the Google plus profile image
              * */
                fetchGooglePlusImage( getApplicationContext(), "https://www.googleapis.com/plus/v1/people/" + googlePlusId + "?fields=image&key=" + Constants.YOUTUBE_API_KEY );

            }

            return null;
        }

        protected void uploadBitmap( Bitmap bitmap ) {
            // The base AsyncTask onPostExecute does nothing, so this call has no effect on the
            // result.
            super.onPostExecute( bitmap );

            try {


                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is round-tripped through JPEG at quality 100 and then uploaded as
                // PNG. Because JPEG has no alpha channel, any transparency is flattened.
                bitmap.compress( Bitmap.CompressFormat.JPEG, 100, stream );

                byte[] byteArray = stream.toByteArray();
                Bitmap compressedBitmap = BitmapFactory.decodeStream( new ByteArrayInputStream( byteArray ) );


                // Named after the Backendless user id (id abc123 gives abc123.png). Together with
                // the overwrite flag true passed to upload, each user keeps one avatar file in
                // fileservice_sample.
                String fileName = currentUser.getUserId() + ".png";


                Backendless.Files.Android.upload(
                        compressedBitmap,
                        Bitmap.CompressFormat.PNG,
                        100,
                        fileName,
                        "fileservice_sample",
                        true,
                        new FileUploadCallback( this ) );

            } catch ( Exception e ) {
                // Any exception skips the upload and goes straight to onFacebookLoginSuccess. This
                // includes compress being called on a null bitmap after a failed download.
                Log.e( "catchh", "catchh" );

                onFacebookLoginSuccess();
            }
        }
    }




    /**
     * Reads the properties that the Google field mapping in LoginFragment also fills, so this
     * works after either social login. For example, fb_first_name Sam and fb_last_name Roe give
     * userName "Sam Roe".
     */
    public void onFacebookLoginSuccess() {
        String facebookId = (String) currentUser.getProperty("id");
        String facebookFName = (String) currentUser.getProperty("fb_first_name");
        String facebookLName = (String) currentUser.getProperty("fb_last_name");


        Log.e("^^^^^^^^^^^^", "^^^^^^^^^^^^^^^^^^^" + currentUser.getUserId());

        Log.e("^^^^^^^^^^^^^", "^^^^^^^^^^^" + preferences.loadUserId(getApplicationContext()));
        // AppState.userId gets the social id property, not the Backendless user id.
        AppState.userId = facebookId;
        AppState.profileImage = (String) currentUser.getProperty("profile_image");
        AppState.userName = facebookFName + " " + facebookLName;


        Intent intent = new Intent(LoginActivity_new.this, HomeActivity.class);
        intent.putExtra("SocialType", "Facebook");
        intent.putExtra("call_type", "0");
        AppState.socialType = "Facebook";
        // CLEAR_TOP plus finish removes this login screen, so pressing back from HomeActivity does
        // not come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without forwarding to the callback manager, the Facebook login button never reports its
        // outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    public void openMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed here so the dialog window does not outlive the activity.
        progressDialog.dismiss();
    }


    /**
     * Queues a GET on the shared Volley queue. The response string goes to ImageUrlListener and
     * errors go to ErrorIgnoreListener, both bound to this activity.
     */
    public void fetchGooglePlusImage( Context context, String userImageUrl ) {

        RequestQueue requestQueue = VolleyManager.getInstance( context ).getRequestQueue();
        StringRequest request = new StringRequest( Request.Method.GET, userImageUrl, new ImageUrlListener( this ), new ErrorIgnoreListener( this ) );

        // Sets a 30000 ms initial timeout, with Volley's default retry count and backoff
        // multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy( 30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT );
        request.setRetryPolicy(retryPolicy);

        requestQueue.add( request );
    }



    /**
     * Sends a partial user holding only objectId and profile_image. The id comes from the static
     * Constants.currentUserId rather than currentUser, and the result goes to LoginCallback.
     */
    void updateProfileImage(String imageUrl) {
        Log.e("4444444444", "###########" + imageUrl);
        BackendlessUser updateUser = new BackendlessUser();
        updateUser.setProperty("objectId", Constants.currentUserId);
        updateUser.setProperty("profile_image", imageUrl);

        Backendless.UserService.update(updateUser, new LoginCallback(this));
    }
}
