/*
 * Holds the Google sign-in flow and its progress dialog in a fragment that has no view. onCreate
 * stores the sign-in options and an auto-managed GoogleApiClient in AppState. signInWithGoogle
 * either signs out, when the last sign-in succeeded, or launches the sign-in intent with request
 * code 10001. The result passes through handleSignInResult to loginToBackendless, which hands the
 * account to a TokenTask. loginWithGooglePlus takes an id token and an access token and logs in to
 * Backendless with field mapping. signedInWithGoogle is the state shared across these steps.
 */
package com.quadera.hot.videos.mate;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {
    public static String TAG = "LoginFragment";
    static final int GOOGLE_SIGN_IN_REQUEST = 10003;

    /**
     * Dereferenced by updateProfileImage, so it must be set before that runs.
     */
    public BackendlessUser currentUser;
    public SharedPreference preferences = new SharedPreference();
    private ProgressDialog progressDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getActivity is non-null here because the fragment is already attached when onCreate
        // runs.
        progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
        progressDialog.setCancelable(false);

        // enableAutoManage needs a FragmentActivity, so the cast works only when the host is one,
        // as AppCompatActivity is.
        FragmentActivity activity=(FragmentActivity)getActivity();
        // requestIdToken makes the sign-in account carry an id token for that web client id, which
        // the Backendless Google login needs.
        AppState.googleSignInOptions=new  GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        // Auto-management ties connecting and disconnecting to the host activity's lifecycle and
        // routes unresolved connection errors to onConnectionFailed.
        AppState.googleApiClient=new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity,this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, AppState.googleSignInOptions)
                .build();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures are only logged; nothing retries the connection.
        Log.e("aaaaaaaaaaaaaa","Connection failed");

    }

    /**
     * Set true after a successful sign-in and false after a failed one or a sign-out. It decides
     * whether the next signInWithGoogle call signs out instead of signing in.
     */
    public boolean signedInWithGoogle = false;


public void signInWithGoogle() {

        // The failure and sign-out branches hide the dialog. The success branch leaves it showing
        // while the login continues.
        showProgress();
    Log.e("YYYYYYYYYYYYYYYYYYYY","YYYYYYYYYY"+ signedInWithGoogle);
        if ( signedInWithGoogle ) {


            // After a success, the next tap only signs out. The Status goes to StatusCallback, and
            // handleSignOutStatus clears the flag and hides the dialog.
            Auth.GoogleSignInApi.signOut( AppState.googleApiClient )
                    .setResultCallback( new StatusCallback(this) );                     // ResultCallback<com.google.android.gms.common.api.Status>



        } else {
            Intent intent = Auth.GoogleSignInApi.getSignInIntent( AppState.googleApiClient );
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult, where 10001 must match.
            startActivityForResult( intent, 10001 );


        }
    }




    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // Other request codes are ignored.
        if ( requestCode == 10001 ) {


            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent( data );
            handleSignInResult( result );
        }
    }

/*************************************************************************************************
 * Setup
 * Callback method that gets called when when sign-in process is complete and results are returned
 *
 *************************************************************************************************/
    private  void handleSignInResult( GoogleSignInResult result ) {

        Log.e( "bbbbbbbbbbb", "handleSignInResult: success is " + result.isSuccess() );

        if ( result.isSuccess() ) {
            Log.e( "bbbbbbbbbbb", "handleSignInResult: success is " + result.isSuccess() );

            signedInWithGoogle = true;

            // Only this branch keeps the dialog open, because the flow continues in
            // loginToBackendless.
            loginToBackendless( result.getSignInAccount() );

        } else {

            hideProgress();
            signedInWithGoogle = false;
        }

    }

    // ResultCallback<com.google.android.gms.common.api.Status>
    void handleSignOutStatus( Status result ) {
        signedInWithGoogle = false;
        hideProgress();

    }

    private void loginToBackendless( GoogleSignInAccount account ) {

        Log.e( "cccccccccccccc", "handleSignInResult: try login to backendless" );

        String accountName = account.getEmail();


        String scopes =  "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.me profile email";

        Log.e( "email", accountName );
        Log.e( "scope",scopes );

        // The TokenTask receives this fragment, the email and the account, and the token work runs
        // inside that task.
        new TokenTask( this, accountName, account ).execute();
    }
private void onGoogleAccountSelected( Context context, GoogleSignInAccount account ) {

    }



private void onSignInReady() {
}

/*************************************************************************************************
 * Logs in to Backendless with the Google id token and access token
 *
 * @param googleIdToken
 * @param accessToken
 *************************************************************************************************/
void loginWithGooglePlus( String googleIdToken, String accessToken ) {
        Log.e( "ddddddddd", "idToken present: " + ( googleIdToken != null ) + ", accessToken present: " + ( accessToken != null ) );

        preferences = new SharedPreference();
        String email = "email";
        String id = "id";

        // Keys are Google profile fields and values are Backendless user properties. For example,
        // given_name is stored as fb_first_name, so Google and Facebook logins fill the same
        // columns that onFacebookLoginSuccess reads.
        Map<String, String> mapping = new HashMap<String, String>();
        mapping.put( "email", email );
        mapping.put( "id", id );
        mapping.put( "given_name", "fb_first_name" );
        mapping.put( "gender", "fb_gender" );
        mapping.put( "picture", "profile_image" );
        mapping.put( "family_name", "fb_last_name" );

        // The permission list is passed empty.
        ArrayList<String> scope = new ArrayList<String>();

        // If either token is null, no login call is made.
        if ( googleIdToken != null && accessToken != null ) {

            // The final true keeps the session logged in, and the outcome goes to
            // LoginSuccessCallback.
            Backendless.UserService.loginWithGooglePlusSdk( googleIdToken, accessToken, mapping, scope,
                    new LoginSuccessCallback(this), true);
        }


    }




    /*
   * Show a progress dialog
   */
  private void showProgress() {
        try {
            // Any exception from showing is swallowed, so a call made when the window cannot be
            // shown fails silently.
            if( !progressDialog.isShowing() )
            progressDialog.show();
        }catch (Exception e){}

    }

  /**
   * Close progress dialog
   */
  final void hideProgress() {

      try {
          // hide keeps the dialog so showProgress can show it again; onDestroy does the final
          // dismiss.
          if( progressDialog.isShowing() )
              progressDialog.hide();
      }catch (Exception e){}

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        progressDialog.dismiss();
    }
    /**
     * Unlike the activities' version, this takes the object id from currentUser and also sets
     * deviceId from Build.SERIAL. The result goes to FollowingLoadCallback.
     */
    public void updateProfileImage( String imageUrl ) {
        BackendlessUser updateUser = new BackendlessUser();
        updateUser.setProperty( "objectId", currentUser.getObjectId() );
        updateUser.setProperty( "profile_image", imageUrl );
        updateUser.setProperty( "deviceId", Build.SERIAL );

        Backendless.UserService.update(updateUser, new FollowingLoadCallback(this));
    }



private void logout(){
        Backendless.UserService.logout( new LogoutCallback(this));
    }


    /******************************************************************************************
     * Fetch User Profile image
     * Upload bitmap file to backendless file service
     *
     ******************************************************************************************/
    public class FragmentAvatarUploadTask extends AsyncTask {
        /**
         * Follows the same download-then-upload path as the activity tasks, but without the Google
         * Plus fallback, and passes the whole params array on as urls.
         */
        final LoginFragment fragment = LoginFragment.this;


        @Override
        protected Object doInBackground( Object[] params ) {
            // The cast requires the params array itself to be a String[] at runtime.
            return downloadBitmap( ( String[] ) params );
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
                Bitmap bitMap = BitmapFactory.decodeStream( stream );
                return bitMap;

            } catch ( MalformedURLException e ) {
                e.printStackTrace();


            } catch ( IOException e ) {
                e.printStackTrace();
            }
            // Any download error yields null, and no other image source is tried.
            return null;
        }

        protected void uploadBitmap( Bitmap bitmap ) {
            super.onPostExecute( bitmap );


                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress( Bitmap.CompressFormat.JPEG, 100, stream );

                byte[] byteArray = stream.toByteArray();
                BitmapFactory.decodeStream( new ByteArrayInputStream( byteArray ) );


                // A random UUID name makes every upload a new file rather than replacing a user's
                // earlier avatar.
                String uuid = UUID.randomUUID().toString();
                String fileName = uuid + ".png";


                // The upload outcome goes to FileUploadCallback2, which receives this task.
                Backendless.Files.Android.upload(
                        bitmap,
                        Bitmap.CompressFormat.PNG,
                        100,
                        fileName,
                        "fileservice_sample",
                        true,
                        new FileUploadCallback2(this) );


        }
    }
}
