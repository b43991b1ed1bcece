/*
 * Drives the app under Robolectric from launch through each account flow: email login and its
 * errors, resuming a stored session, Facebook and Google sign-in, sign-up with its photo step,
 * password reset and logout. AppHost provides the launch, sign-in, registration, idling and
 * waiting helpers, and next() returns the activity started after the current one. The assertions
 * read the shared AppState and Constants fields that the app writes. Accounts set for Facebook and
 * Google are cleared after every test so that one test's sign-in cannot make another test's
 * sign-in succeed.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.UserService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quadera.hot.videos.mate.Activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Issue 7: sign in, sign up, reset password, log out (J02-J08), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void clearSignInAccounts() {
        // Runs after every test, clearing the Facebook account and then the Google account with
        // all-null fields.
        UserService.setFacebookAccount(null);
        GoogleSignInAccount.setStandInAccount(null, null, null, null, null, null, null);
    }

    /** J03: a registered user logs in with email and password and lands on Home. */
    @Test
    public void emailLoginLandsOnHome() {
        // registerUser returns the new user's object id, which is compared below with the id the
        // login stores.
        String id = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        Activity home = AppHost.signIn("ann@example.com", "secret1");
        assertTrue(home instanceof HomeActivity);
        assertEquals(id, Constants.currentUserId);
        assertEquals("Ann Lee", AppState.userName);
        // "Remember me" was left unchecked: the service keeps no session for the next start.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("backendless", Context.MODE_PRIVATE)
                .getString("userId", null));
    }

    /** J03 fault paths: an empty field shows its snackbar, a wrong password the service's fault. */
    @Test
    public void emailLoginFaultsShowTheirMessages() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        // b1 on the login screen opens the email form, and on that form the same id is the login
        // button.
        Activity main = openFromLogin(R.id.b1);
        // Each field is filled one at a time so every click stops at the next check: empty email,
        // then empty password, then a password the service rejects.
        main.findViewById(R.id.b1).performClick();
        assertShows(main, "Enter email address");
        ((EditText) main.findViewById(R.id.et1)).setText("ann@example.com");
        main.findViewById(R.id.b1).performClick();
        assertShows(main, "Enter password");
        ((EditText) main.findViewById(R.id.et2)).setText("wrong");
        main.findViewById(R.id.b1).performClick();
        assertShows(main, "Invalid login or password");
        // Nothing was started, so a failed login leaves the form open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** J02: a stored session resumes on Home at the next start. */
    @Test
    public void storedSessionResumesOnHome() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        AppHost.signIn("ann@example.com", "secret1");
        // A new process: only what the app stored survives.
        AppState.userName = null;
        Constants.currentUserId = null;
        AppHost.launch();
        HomeActivity home = (HomeActivity) AppHost.next();
        // The drawer header is filled later, so the test waits for it instead of asserting at
        // once.
        AppHost.waitFor(() -> "Ann Lee".contentEquals(home.headerName.getText()));
    }

    /** J04: Facebook sign-in with the stand-in's account lands on Home; without one it stays on the login screen. */
    @Test
    public void facebookSignIn() {
        Activity login = openLogin();
        login.findViewById(R.id.login_fb).performClick();
        // Takes the Facebook SDK intent off the queue, so the peek below only sees activities
        // started after it.
        answerFacebookLogin();
        // With no Facebook account set, the sign-in is reported as cancelled.
        assertShows(login, "Facebook sign-in was cancelled");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        UserService.setFacebookAccount(facebookAccount());
        login.findViewById(R.id.login_fb).performClick();
        answerFacebookLogin();
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        // The social type reaches Home as the "SocialType" intent extra.
        assertEquals("Facebook", home.getIntent().getStringExtra("SocialType"));
        assertNotNull(AppState.currentUser.getProperty("profile_image"));
    }

    /** J04 for a returning user: the picture the cloud holds stays when Home writes the user back. */
    @Test
    public void facebookSignInKeepsTheStoredPicture() {
        String picture = "https://graph.facebook.com/1001/picture?type=large";
        BackendlessUser user = new BackendlessUser();
        // Setting objectId to the registered id makes the update change that existing user instead
        // of creating a new one.
        user.setProperty("objectId", AppHost.registerUser("bo@example.com", "secret1", "Bo", "Ray"));
        user.setProperty("profile_image", picture);
        Backendless.UserService.update(user, null);
        UserService.setFacebookAccount(facebookAccount());
        // A new process.
        AppState.profileImage = null;
        AppState.profileImageUrl = null;
        Activity login = openLogin();
        login.findViewById(R.id.login_fb).performClick();
        answerFacebookLogin();
        assertTrue(AppHost.next() instanceof HomeActivity);
        AppHost.waitFor(() -> AppState.profileImageUrl != null);
        assertEquals(picture, AppState.profileImageUrl);
    }

    /**
     * J05: Google sign-in with the stand-in's account lands on Home, with or without a picture (a picture is copied to
     * the cloud's files); a cancelled one stays on the login screen.
     */
    @Test
    public void googleSignIn() {
        Activity login = openLogin();
        login.findViewById(R.id.button_login).performClick();
        answerGoogleSignIn(login);
        // idle lets the pending work finish before the dialog and the started activities are
        // checked.
        AppHost.idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The last argument is the picture URL; passing null covers sign-in with no picture.
        GoogleSignInAccount.setStandInAccount("cy@example.com", "Cy Dee", "2002", "id-token", "Cy", "Dee", null);
        login.findViewById(R.id.button_login).performClick();
        answerGoogleSignIn(login);
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        assertEquals("Google", AppState.socialType);
        assertEquals("Cy Dee", AppState.userName);

        openSettings(home).findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logging out opens the splash first, and the second next() is the login screen it leads
        // to.
        AppHost.next();
        login = AppHost.next();
        GoogleSignInAccount.setStandInAccount("cy@example.com", "Cy Dee", "2002", "id-token", "Cy", "Dee",
                "https://lh3.googleusercontent.com/cy.png");
        login.findViewById(R.id.button_login).performClick();
        answerGoogleSignIn(login);
        assertTrue(AppHost.next() instanceof HomeActivity);
        // profileImage must name a file that exists, and the path itself becomes the failure
        // message.
        assertTrue(AppState.profileImage, new File(AppState.profileImage).isFile());
    }

    /** J06: sign-up shows the first missing field's snackbar; with all fields it registers the user, who can log in. */
    @Test
    public void signUp() {
        Activity login = openLogin();
        login.findViewById(R.id.b2).performClick();
        Activity register = AppHost.next();
        assertTrue(register instanceof RegisterActivity);
        ((EditText) register.findViewById(R.id.emailField)).setText("dee@mail.example.org");
        ((EditText) register.findViewById(R.id.fb_first_nameField)).setText("Dee");
        // With only email and first name filled in, the last name is reported before the password
        // and gender.
        register.findViewById(R.id.registerButton).performClick();
        assertShows(register, "Lastname required");
        ((EditText) register.findViewById(R.id.fb_last_nameField)).setText("Fox");
        ((EditText) register.findViewById(R.id.passwordField)).setText("pw1234");
        register.findViewById(R.id.rb_female).performClick();
        register.findViewById(R.id.registerButton).performClick();
        // Once every field and a gender are set, only the unchecked agree box is left, so its
        // message shows.
        assertShows(register, "Accept Privacy Policy.");
        register.findViewById(R.id.agree).performClick();
        register.findViewById(R.id.registerButton).performClick();
        // A successful registration finishes the form; waiting on isFinishing allows for the
        // delayed reply.
        AppHost.waitFor(register::isFinishing);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());

        // The new account then logs in through the email form to show that it was really created.
        login.findViewById(R.id.b1).performClick();
        Activity main = AppHost.next();
        ((EditText) main.findViewById(R.id.et1)).setText("dee@mail.example.org");
        ((EditText) main.findViewById(R.id.et2)).setText("pw1234");
        main.findViewById(R.id.b1).performClick();
        assertTrue(AppHost.next() instanceof HomeActivity);
        assertEquals("Dee Fox", AppState.userName);
    }

    /** J06: the photo: allowing storage opens the gallery, and a picked file with no local copy shows the message. */
    @Test
    public void signUpPhoto() {
        Activity register = openFromLogin(R.id.b2);
        // Storage was taken back in the system settings since the splash.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        register.findViewById(R.id.uploadphoto).performClick();
        AppHost.answerPermissions(register, true);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A cloud document: it has no file on the device, and a device decodes no missing file.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.google.android.apps.docs.storage/document/acc%3D1%3Bdoc%3D2")));
        assertEquals("Picture was not taken", ShadowToast.getTextOfLatestToast());
    }

    /** J07: reset for a known email shows the sent message, for an unknown one the fault, for none the prompt. */
    @Test
    public void restorePassword() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        // The three clicks cover no email, an email the service does not know and a registered
        // email, each with its own message.
        Activity main = openFromLogin(R.id.b1);
        main.findViewById(R.id.forgot).performClick();
        assertShows(main, "Enter email address first");
        ((EditText) main.findViewById(R.id.et1)).setText("nobody@example.com");
        main.findViewById(R.id.forgot).performClick();
        assertShows(main, "Unable to find user with the specified login: nobody@example.com");
        ((EditText) main.findViewById(R.id.et1)).setText("ann@example.com");
        main.findViewById(R.id.forgot).performClick();
        assertShows(main, "Password reset link sent to your email address");
    }

    /** J08: log out from settings returns to the splash, and a later start shows the login screen. */
    @Test
    public void logOut() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        Activity settings = openSettings(AppHost.signIn("ann@example.com", "secret1"));
        settings.findViewById(R.id.btn_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // findText searches the dialog's view tree for the confirmation question.
        assertNotNull(SplashTest.findText(dialog.getWindow().getDecorView(), "Are you sure want to Logout?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity splash = AppHost.next();
        assertTrue(splash instanceof SplashActivity);
        // The screen after the splash is the login screen, because logout left no stored user id.
        assertTrue(AppHost.next() instanceof LoginActivity_new);
    }

    /**
     * The keys match the fields read from a Facebook profile. The email matches the user
     * registered in facebookSignInKeepsTheStoredPicture, so that sign-in finds the existing
     * account.
     */
    private static Map<String, String> facebookAccount() {
        Map<String, String> account = new HashMap<>();
        account.put("email", "bo@example.com");
        account.put("id", "1001");
        account.put("first_name", "Bo");
        account.put("last_name", "Ray");
        account.put("gender", "male");
        return account;
    }

    /** The login screen the app opens after the splash. */
    static Activity openLogin() {
        Activity splash = AppHost.launch();
        // Granting the splash's permission request lets the splash move on to the login screen.
        AppHost.answerPermissions(splash, true);
        return AppHost.next();
    }

    /** Clicks a view of the login screen and answers the screen it opens. */
    static Activity openFromLogin(int id) {
        // Returns the activity that the clicked view started, not the login screen itself.
        openLogin().findViewById(id).performClick();
        return AppHost.next();
    }

    /** Opens settings from Home's drawer. */
    static Activity openSettings(Activity home) {
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.navigation_logout, 0);
        Activity settings = AppHost.next();
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    /** The Google sign-in screen's answer, which nothing gives under Robolectric. */
    private static void answerGoogleSignIn(Activity login) {
        // Takes the Google sign-in intent off the queue so later checks only see activities
        // started after it.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(request);
        Fragment fragment = login.getFragmentManager().findFragmentByTag(LoginFragment.TAG);
        // The result goes straight to the fragment found by LoginFragment.TAG, with an empty
        // intent as data.
        fragment.onActivityResult(10001, Activity.RESULT_OK, new Intent());
    }

    /** The Facebook SDK's login screen, which the login button opens beside the service's sign-in. */
    private static void answerFacebookLogin() {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms that the login button started the Facebook SDK activity, and removes that
        // intent from the queue.
        assertEquals("com.facebook.FacebookActivity", request.getComponent().getClassName());
    }

    /** Waits for a snackbar (or any view) of the activity to show the text. */
    static void assertShows(Activity activity, String text) {
        // Polls until the text appears anywhere in the window's view tree, because snackbars are
        // added after the click returns.
        AppHost.waitFor(() -> SplashTest.findText(activity.getWindow().getDecorView(), text) != null);
    }
}
