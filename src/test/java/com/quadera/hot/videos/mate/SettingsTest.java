/*
 * Robolectric tests of the settings screen reached from Home's drawer after an email login:
 * changing email and password through dialogs, editing the profile from settings and from one's
 * own profile, and the policy, terms, feedback, rate, recommend and more-apps links. openSettings
 * registers a fresh user, signs in and opens settings through AccountTest. saveEmail and
 * savePassword fill in and confirm the latest AlertDialog and then idle, so the resulting toast
 * can be read. loginTakes checks credentials directly against Backendless, and chosen unwraps the
 * intent a chooser was started for.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Activity.EditActivity;
import com.quadera.hot.videos.mate.Activity.Privacy_Policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Issue 15: the settings screen (J09-J11, J56-J61), opened from Home's drawer after an email login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** J09: an empty, invalid or same address shows the code's message; a new one is saved and the next login takes it. */
    @Test
    public void changeEmail() {
        Activity settings = openSettings();
        // Passing null only opens the dialog and answers the address it shows, which is the
        // current one.
        assertEquals("ann@example.com", saveEmail(settings, null));
        saveEmail(settings, "");
        assertEquals("Email address required", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the at sign is rejected as not valid.
        saveEmail(settings, "ann@example");
        assertEquals("Email address is not valid", ShadowToast.getTextOfLatestToast());
        saveEmail(settings, "ann@example.com");
        assertEquals("Same Email address", ShadowToast.getTextOfLatestToast());
        // A domain with a subdomain, a digit, a hyphen and capitals is valid.
        saveEmail(settings, "ann.lee@Mail.Example-2.org");
        // The change is saved asynchronously, so the test waits until the current user holds the
        // new address.
        AppHost.waitFor(() -> "ann.lee@Mail.Example-2.org".equals(AppState.currentUser.getEmail()));
        assertTrue(loginTakes("ann.lee@Mail.Example-2.org", "secret1"));
        // After the change, the old address no longer logs in with the same password.
        assertTrue(!loginTakes("ann@example.com", "secret1"));
    }

    /** J10: a mismatch shows the code's message; a match is saved and the next login takes it. */
    @Test
    public void changePassword() {
        Activity settings = openSettings();
        // The confirmation differs by one letter, so the password is not saved.
        savePassword(settings, "newpass", "newpast");
        assertEquals("Password not match", ShadowToast.getTextOfLatestToast());
        savePassword(settings, "newpass", "newpass");
        // The "Changed" toast appears only once the cloud answers, so it is waited for.
        AppHost.waitFor(() -> "Changed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(loginTakes("ann@example.com", "newpass"));
    }

    /** J11: a picked cloud item with no file is not taken; the edited name, gender and picture are saved, and the profile screen shows them. */
    @Test
    public void editProfile() throws IOException {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_edit).performClick();
        EditActivity edit = (EditActivity) AppHost.next();
        // The edit form opens filled in with the current last name and the female gender.
        assertEquals("Lee", ((EditText) edit.findViewById(R.id.txt_lname)).getText().toString());
        assertEquals(R.id.rb_female, ((RadioGroup) edit.findViewById(R.id.rg)).getCheckedRadioButtonId());
        ((EditText) edit.findViewById(R.id.txt_name)).setText("Anna");
        ((EditText) edit.findViewById(R.id.txt_lname)).setText("Park");
        edit.findViewById(R.id.rb_male).performClick();
        // A cloud item whose row has no file path is not taken (this device decodes only real images, as a phone).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Uri cloudItem = Uri.parse("content://com.example.cloudphotos/item/1");
        // The cursor positions on a row but answers -1 for every column, so no file path can be
        // read for the picked item.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(cloudItem, new BaseCursor() {
            public boolean moveToFirst() {
                return true;
            }

            public int getColumnIndex(String column) {
                return -1;
            }

            public void close() {
            }
        });
        // Tapping the picture starts a pick intent; its result is delivered with the cloud item's
        // URI.
        edit.findViewById(R.id.img_edit).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(cloudItem));
        // Idling runs the work posted by the result, so its toast is the latest one.
        AppHost.idle();
        assertEquals("Picture was not taken", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.img_edit).performClick();
        pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The second pick is a get-content intent, answered with a real file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        edit.findViewById(R.id.btnsave).performClick();
        // The saved name shows up as first and last name joined by a space.
        AppHost.waitFor(() -> "Anna Park".equals(AppState.userName));
        String image = (String) AppState.currentUser.getProperty("profile_image");
        // The uploaded picture is stored as a .png path on the current user.
        assertTrue(image, image.endsWith(".png"));

        settings.findViewById(R.id.tv_edit).performClick();
        // Reopening edit from settings must show the saved name, gender and picture.
        Activity shown = AppHost.next();
        assertEquals("Anna", ((EditText) shown.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Park", ((EditText) shown.findViewById(R.id.txt_lname)).getText().toString());
        assertEquals(R.id.rb_male, ((RadioGroup) shown.findViewById(R.id.rg)).getCheckedRadioButtonId());
        assertEquals(image, ((EditActivity) shown).currentUser.getProperty("profile_image"));
    }

    /** J11, from my profile: the register form in Edit mode updates me instead of registering a new user. */
    @Test
    public void editProfileFromMyProfile() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn("ann@example.com", "secret1");
        // Tapping Home's profile picture opens the user's own profile, whose edit button opens the
        // register form in edit mode.
        home.profileImage.performClick();
        AppHost.next().findViewById(R.id.btn_edit).performClick();
        Activity form = AppHost.next();
        assertEquals("Lee", ((EditText) form.findViewById(R.id.fb_last_nameField)).getText().toString());
        ((EditText) form.findViewById(R.id.fb_first_nameField)).setText("Anna");
        form.findViewById(R.id.rb_female).performClick();
        // Both the gender and the agree box are set before submitting the form.
        form.findViewById(R.id.agree).performClick();
        form.findViewById(R.id.registerButton).performClick();
        // The form closes once the update completes.
        AppHost.waitFor(form::isFinishing);
        assertEquals("Anna Lee", AppState.userName);
        // The current user's id is unchanged, so the form updated this user and did not register a
        // new one.
        assertEquals(Constants.currentUserId, AppState.currentUser.getObjectId());
        // Editing leaves the login credentials working.
        assertTrue(loginTakes("ann@example.com", "secret1"));
    }

    /** J56: the privacy policy opens. */
    @Test
    public void privacyPolicyOpens() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_privacy).performClick();
        Activity policy = AppHost.next();
        assertTrue(policy instanceof Privacy_Policy);
        assertNotNull(SplashTest.findText(policy.getWindow().getDecorView(), "Privacy Policy"));
    }

    /** J57: the terms open the app's policy text. */
    @Test
    public void termsOpen() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_terms).performClick();
        // The terms open the same activity as the privacy policy.
        assertTrue(AppHost.next() instanceof Privacy_Policy);
    }

    /** J58: feedback starts an email chooser addressed to the feedback address. */
    @Test
    public void feedbackStartsAnEmailChooser() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_feedback).performClick();
        Intent mail = chosen("Send feedback using...");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // The first recipient is the feedback address from the app's string resources.
        assertEquals(settings.getString(R.string.feedback), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** J59: rate opens the app's store page. */
    @Test
    public void rateOpensTheStorePage() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_rate).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate link opens the store's details page for the app's package id.
        assertEquals("market://details?id=com.quadera.hot.videos.mate", store.getDataString());
    }

    /** J60: recommend shares the app's store link. */
    @Test
    public void recommendSharesTheStoreLink() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_share).performClick();
        Intent share = chosen("Share via");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the tail of the shared text is checked, so any words before the store link are
        // allowed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.quadera.hot.videos.mate"));
    }

    /** J61: more apps opens the developer's store page. */
    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_more).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://search?q=pub:"));
    }

    private static Activity openSettings() {
        AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        return AccountTest.openSettings(AppHost.signIn("ann@example.com", "secret1"));
    }

    /** Opens the change-email dialog, answers the address it shows, and saves the given one (if any). */
    private static String saveEmail(Activity settings, String email) {
        // The dialog is the latest shown after the tap, and its field starts out with the address
        // it displays.
        settings.findViewById(R.id.tv_email).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = (EditText) dialog.findViewById(R.id.et_changeemail);
        String shown = field.getText().toString();
        if (email != null) {
            field.setText(email);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs the work the button posts, so callers can read the resulting toast.
            AppHost.idle();
        }
        return shown;
    }

    private static void savePassword(Activity settings, String password, String confirm) {
        settings.findViewById(R.id.tv_pass).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pass)).setText(password);
        ((EditText) dialog.findViewById(R.id.et_cfpass)).setText(confirm);
        // Pressing the positive button submits both fields; idling then lets the toast or save
        // request run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** Whether the service now logs in with these credentials. */
    private static boolean loginTakes(String email, String password) {
        // A one-slot array lets the anonymous callback record its answer; null means it has not
        // answered yet.
        final Boolean[] taken = new Boolean[1];
        Backendless.UserService.login(email, password, new AsyncCallback<BackendlessUser>() {
            public void handleResponse(BackendlessUser user) {
                taken[0] = true;
            }

            public void handleFault(BackendlessFault fault) {
                taken[0] = false;
            }
        }, false);
        // The wait ends on either callback, so a fault answers false instead of hanging.
        AppHost.waitFor(() -> taken[0] != null);
        return taken[0];
    }

    /** The intent a chooser with this title was started for. */
    private static Intent chosen(String title) {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser's title must match, which tells apart the feedback chooser and the recommend
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** A picture in the device's storage, as a gallery would hand it over. */
    private static File picture() throws IOException {
        // The picture is written to the app's cache directory so that a file URI can point to it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap compressed as PNG gives real image data that decodes even though
            // invalid data is refused.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
