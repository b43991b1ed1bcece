/*
 * Walks through the app from launch, screen by screen, saving each screen as a PNG under
 * target/screens. The single test launches the app and answers a permission request if one was
 * made. It then repeats up to ten times: let the screen settle, draw it, and follow the next
 * screen the app opens. The walk ends when no new screen arrives within five seconds.
 */
package com.quadera.hot.videos.mate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): Robolectric as the device starts the Application and the manifest's launcher activity,
 * the user allows what the permission dialog asks, and each screen the app opens is followed and drawn to
 * target/screens/. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory; mkdirs does nothing if the directory
        // already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = AppHost.launch();
        // The request is answered only if the launcher activity made one, because
        // answerPermissions needs a request to answer.
        if (shadowOf(screen).getLastRequestedPermission() != null) {
            AppHost.answerPermissions(screen, true);
        }
        // The cap of ten screens ends the walk even if the app keeps opening screens. n also
        // numbers the files with %02d, so the third screen is saved as 03- followed by its class
        // name.
        for (int n = 1; screen != null && n <= 10; n++) {
            settle();
            shoot(screen, new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName())));
            // An intent already queued is followed at once. Otherwise waitForNext gives the app
            // five seconds, and a miss sets screen to null, which ends the loop.
            screen = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && !waitForNext() ? null : AppHost.next();
        }
    }

    /** Gives the screen time to load what it shows. */
    private static void settle() throws InterruptedException {
        // The 40 rounds of idling and 25 ms sleeps give background loads about a second of real
        // time. The looper clock never moves here, so delayed posts do not run.
        for (int i = 0; i < 40; i++) {
            AppHost.idle();
            Thread.sleep(25);
        }
    }

    /** Whether the app opens another screen within a few seconds. */
    private static boolean waitForNext() {
        try {
            // A timeout from waitFor means there is no next screen; it is not treated as a
            // failure.
            AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static void shoot(Activity activity, File file) throws Exception {
        // The decor view is drawn, so the window's background and bars are included. Its size
        // follows the qualifiers: 360x640 dp at xhdpi (2x) gives 720x1280 px.
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath() + " (" + activity.getClass().getSimpleName() + ")");
    }
}
