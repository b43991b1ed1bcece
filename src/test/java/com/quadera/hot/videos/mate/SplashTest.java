/*
 * Drives the splash screen through AppHost under Robolectric and checks where it leads. Granted
 * storage permission and a region code, fetched or already stored, lead to LoginActivity_new. A
 * refused permission or a failed fetch instead leaves a message in the splash's view tree. Each
 * test launches a fresh splash, answers the permission request, then reads the next activity, the
 * stored preference and AppState.regionCode; findText searches the decor view for a shown message.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Data.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the splash asks for storage, fetches the region code once, and hands over to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void freshStartFetchesAndStoresTheRegionCodeThenOpensLogin() {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        Activity next = AppHost.next();
        assertTrue(next instanceof LoginActivity_new);
        // Both the stored preference and the shared AppState field are checked, so the fetched
        // code must reach each of them.
        assertEquals("US", new SharedPreference().loadRegcode(splash));
        assertEquals("US", AppState.regionCode);
    }

    @Test
    public void storedRegionCodeSkipsTheFetch() {
        AppHost.prepare();
        // The code is stored after prepare and before launch; expecting "GB" rather than the
        // fetched "US" later shows the stored value won.
        new SharedPreference().storeRegionCode(RuntimeEnvironment.getApplication(), "GB");
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        assertTrue(AppHost.next() instanceof LoginActivity_new);
        assertEquals("GB", AppState.regionCode);
    }

    @Test
    public void failedRegionFetchShowsTheSnackbar() {
        Activity splash = AppHost.launch();
        // The network is down while the splash fetches the region code.
        AppHost.offline(() -> {
            AppHost.answerPermissions(splash, true);
            // waitFor polls instead of asserting once, because the failure message appears only
            // after the permission answer returns.
            AppHost.waitFor(() -> findText(splash.getWindow().getDecorView(), "Please check your internet connection") != null);
        });
    }

    @Test
    public void refusedPermissionShowsTheSnackbar() {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, false);
        // idle runs queued main-thread work so the message is in the view tree before the search.
        AppHost.idle();
        assertNotNull(findText(splash.getWindow().getDecorView(), "Please enable permission"));
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * string exactly, or null if none does; contentEquals compares against the CharSequence
     * without converting it.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
