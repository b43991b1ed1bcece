/*
 * Drives the app under Robolectric for both the start run and the tests. prepare readies the
 * device once for each new Application, and launch, next and start turn the intents the app sends
 * into running activities. The only state kept is the Application last readied: when Robolectric
 * hands out a different one, startAfresh first clears what an earlier test left in class statics.
 * waitFor is the pump the other helpers rely on. cloud and registerUser use it to turn Backendless
 * callbacks into plain return values, and signIn chains launch, answerPermissions and next through
 * the login screens.
 */
package com.quadera.hot.videos.mate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;

import android.widget.EditText;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import standin.web.WebStandIn;

/**
 * The host's part of running the app under Robolectric, shared by the start and the tests: the web stand-in serves
 * the app's https hosts, the device has no Play Services, the launcher activity of the manifest starts, the user's
 * answer to a permission dialog is given, and each screen the app opens is started from the intent it sent.
 */
public final class AppHost {

    /** The Application the host last readied; each test's Application is a new process of the app. */
    private static Application process;

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private AppHost() {
    }

    /** Readies the device; call before the app's first activity starts. */
    public static Application prepare() {
        // WebStandIn is started before anything else, so the app's first https request already has
        // a server to reach.
        WebStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a new Application, so a change of identity marks a new
        // process. Comparing references makes the cleanup run once per test, even though launch
        // and registerUser each call prepare.
        if (app != process) {
            process = app;
            startAfresh();
        }
        // This device has no Play Services: the advertising-id service the Facebook SDK binds to does not exist.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return app;
    }

    /**
     * A new process has no Glide yet and shows no snackbar; the sandbox keeps class statics from test to test: the
     * Glide singleton of an earlier test's app still holds that app's unfinished loads (a new load of the same image
     * waits on them forever), and the support library's SnackbarManager would still hold a snackbar an earlier test
     * left up (its timeout gone with that test's looper) and queue every later snackbar behind it. Background tasks an
     * earlier test left running belong to that process: they are let finish, and what they posted is dropped.
     */
    private static void startAfresh() {
        // The cast relies on AsyncTask's pool being a ThreadPoolExecutor, which is what exposes
        // the active count and the queue polled below.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The wait is capped at 10 s of real time; after that the cleanup goes on even if tasks
        // are still running.
        long end = System.currentTimeMillis() + 10000;
        while ((tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        try {
            // The statics are cleared by reflection because neither class offers a reset. A
            // missing class or field fails the test as an AssertionError instead of being skipped.
            Field snackbars = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // With the singleton field null, the next use of Glide builds a new instance for the
            // new Application.
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
            // The retriever singleton holds its own application-wide RequestManager from the old
            // Glide; nulling it makes the retriever build a new one on next use.
            Field applicationManager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
            applicationManager.setAccessible(true);
            applicationManager.set(RequestManagerRetriever.get(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper has now, without moving the clock. */
    public static void idle() {
        // Only tasks already due at the looper's current time run; delayed posts wait for the
        // clock moves in waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app run (main looper, its clock in small steps, and its background threads in real time) until the
     * condition holds; fails after 20 s of real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 20000);
    }

    /** As {@link #waitFor(BooleanSupplier)}, failing after the given real time. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        // The deadline is in wall-clock time, because the looper clock is moved by the loop
        // itself. At 20 ms of looper time and at least 5 ms of sleep per round, 20 s of real time
        // allows at most about 4000 rounds, which is up to about 80 s of looper time.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // The looper is idled before each check, so work posted since the last round lands
            // first. A condition that already holds returns without moving the clock.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met in the final round
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Moving the looper clock 20 ms lets delayed posts and timeouts fire. The 5 ms sleep
            // gives background threads real time to finish and post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the steps with the web out of reach: meanwhile the stand-in answers no https request, as when it is not running. */
    public static void offline(Runnable steps) {
        // clearProperty hands back the previous value. The finally block restores it even when the
        // steps throw, so later steps reach WebStandIn again.
        String port = System.clearProperty(WebStandIn.PORT_PROPERTY);
        try {
            steps.run();
        } finally {
            System.setProperty(WebStandIn.PORT_PROPERTY, port);
        }
    }

    /** Starts the manifest's launcher activity as the launcher does. */
    public static Activity launch() {
        Application app = prepare();
        // The intent comes from the manifest's launcher entry for the app's own package and is
        // then started like any other intent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The user's answer to the last permission dialog the activity opened. */
    public static void answerPermissions(Activity activity, boolean allow) {
        // Callers must call this only after a request was made; AppStart checks
        // getLastRequestedPermission for null before calling it. Only the latest request is
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every permission in the request gets the same answer: a request for three permissions
        // yields three GRANTED or three DENIED.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        Application app = (Application) activity.getApplicationContext();
        // The system's permission dialog is not a screen of the app's.
        while (shadowOf(app).peekNextStartedActivity() != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shadowOf(app).peekNextStartedActivity().getAction())) {
            // Popping these intents keeps next() from starting the request intent as the app's
            // next screen. The loop stops at the first queued intent of any other action.
            shadowOf(app).getNextStartedActivity();
        }
        if (allow) {
            // The permissions are granted on the shadow before the callback, so permission checks
            // made while the activity handles the result already see the grant.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // The result is delivered directly, the way the system delivers it once the dialog closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** An account the cloud already holds: registers it with the Backendless service and answers its objectId. */
    public static String registerUser(String email, String password, String firstName, String lastName) {
        Application app = prepare();
        // Backendless is set up here with the app's Constants, because a new process has not
        // initialised it yet.
        Backendless.initApp(app, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);
        BackendlessUser user = new BackendlessUser();
        user.setEmail(email);
        user.setPassword(password);
        // The name goes into the fb_ properties, which is where the tests later expect the app to
        // find "first last". The gender is fixed because no test varies it.
        user.setProperty("fb_first_name", firstName);
        user.setProperty("fb_last_name", lastName);
        user.setProperty("fb_gender", "Female");
        // The call blocks until the service answers; the user it returns carries the objectId the
        // service assigned.
        BackendlessUser saved = cloud(answer -> Backendless.UserService.register(user, answer));
        return saved.getObjectId();
    }

    /** What the cloud answers a call the test makes to the Backendless service, once it arrives; a fault fails the test. */
    public static <T> T cloud(Consumer<AsyncCallback<T>> call) {
        // A list serves as a holder the anonymous callback can add to. Only the first answer is
        // returned.
        List<T> answers = new ArrayList<>();
        call.accept(new AsyncCallback<T>() {
            public void handleResponse(T response) {
                answers.add(response);
            }

            public void handleFault(BackendlessFault fault) {
                // A fault ends the test with the service's message instead of waiting out the
                // timeout.
                throw new AssertionError(fault.getMessage());
            }
        });
        // The wait uses the 20 s default, so an answer that never arrives fails as a timeout.
        waitFor(() -> !answers.isEmpty());
        return answers.get(0);
    }

    /**
     * Starts the app and signs in with email and password as a user does (the login screen, then the email login
     * screen), answering the Home screen it lands on.
     */
    public static Activity signIn(String email, String password) {
        Activity splash = launch();
        // signIn always allows the permissions, so the splash goes on to the login screen.
        answerPermissions(splash, true);
        Activity login = next();
        // b1 on the login screen leads to the email login screen. On that screen, b1 submits et1
        // as the email and et2 as the password.
        login.findViewById(R.id.b1).performClick();
        Activity emailLogin = next();
        ((EditText) emailLogin.findViewById(R.id.et1)).setText(email);
        ((EditText) emailLogin.findViewById(R.id.et2)).setText(password);
        emailLogin.findViewById(R.id.b1).performClick();
        // The screen returned is whatever the app opens after the submit; signIn itself does not
        // check that it is Home.
        return next();
    }

    /** Ann, an account the cloud holds, signs in; answers her Home screen once it shows its tabs. */
    public static HomeActivity signedInHome() {
        registerUser("ann@example.com", "secret1", "Ann", "Lee");
        HomeActivity home = (HomeActivity) signIn("ann@example.com", "secret1");
        // Tests pick their tab pages from tabPagerAdapter, so it must be set before Home is handed
        // back.
        waitFor(() -> home.tabPagerAdapter != null);
        return home;
    }

    /** Waits for the app to open its next screen and starts it from the intent the app sent. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        // The wait only peeks, so the intent stays queued; getNextStartedActivity then takes
        // exactly the one that gets started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the activity an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // An intent with no component is resolved through the package manager to the manifest
            // activity that handles it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            // setup runs create, start, postCreate, resume and visible, so the activity returned
            // is on screen. The idle that follows runs what it posted while starting.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
