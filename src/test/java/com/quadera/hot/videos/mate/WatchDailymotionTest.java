/*
 * Plays Dailymotion videos under Robolectric and checks the embed player's URL, the INFO texts,
 * the RELATED list and the share screen's Back handling. Detail screens are reached either from
 * the signed-in home's tab 2 or from a browsable https share link. Helpers open each entry path,
 * select the RELATED tab and lay out a RecyclerView at a fixed 1080 by 1920 so its rows are bound.
 * They also read the player's last loaded URL through its Robolectric shadow. Tests read AppState
 * lists and the favourites store, and rely on AppHost.waitFor to poll for data that arrives later.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivitynew;
import com.quadera.hot.videos.mate.Activity.ShareDailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Adapter.DMWebVideoView;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelActivity;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.Fragment.DailyDetailPagetabfragment;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Issue 12, watching a Dailymotion video: J30 the player and INFO tab, J31 the RELATED list, J40 a shared link.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDailymotionTest {

    /**
     * Prefix of every expected player URL; tests append a video id and "?", so only the id and the
     * start of the query are pinned.
     */
    private static final String EMBED = "https://www.dailymotion.com/embed/video/";

    /** J30: the first trending video on the DAILYMOTION tab plays in the embed player; INFO shows its details. */
    @Test
    public void tappingADailymotionVideoPlaysItAndShowsItsInfo() {
        Activity detail = openFirstDailymotionVideo();
        assertTrue(detail instanceof DailyVideoDetailAvtivity);
        assertTrue(playerUrl(detail).startsWith(EMBED + "x8gl030?"));
        // The title fills in after the player URL is set, so it is polled; the other INFO fields
        // are read once it matches.
        AppHost.waitFor(() -> "Match Highlights: Pinewood Athletic vs Harbor City".equals(text(detail, R.id.title_txt)));
        assertEquals("goalline", text(detail, R.id.ownertitle));
        assertEquals("534,882 Views", text(detail, R.id.viewcount));
        assertEquals("30 Videos", text(detail, R.id.total_videocount));
        assertEquals("A video by Goal Line.", text(detail, R.id.title_desc));

        detail.findViewById(R.id.lay_click).performClick();
        // Under Robolectric the click only records the started intent; the next one carries the
        // channel screen's class and its channelTitle extra.
        Intent channel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Daily_ChannelActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("goalline", channel.getStringExtra("channelTitle"));
    }

    /** J31: RELATED lists the video's related videos; a tap opens the other detail screen, and back again. */
    @Test
    public void tappingARelatedVideoOpensTheOtherDetailScreenInTurn() {
        Activity first = openFirstDailymotionVideo();
        View row = row(relatedList(first), 0);
        assertEquals("Match Highlights: Harbor City vs Pinewood Athletic", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("goalline", ((TextView) row.findViewById(R.id.channtitle)).getText().toString());
        assertEquals("1,796,283 Views", ((TextView) row.findViewById(R.id.Viewcount)).getText().toString());
        assertEquals("0:13:18", ((TextView) row.findViewById(R.id.txtduration)).getText().toString());

        // A related row on DailyVideoDetailAvtivity opens DailyVideoDetailAvtivitynew, whose
        // related row opens DailyVideoDetailAvtivity again, so the two screens alternate.
        row.performClick();
        Activity second = AppHost.next();
        assertTrue(second instanceof DailyVideoDetailAvtivitynew);
        assertTrue(playerUrl(second).startsWith(EMBED + "x8gl022?"));
        AppHost.waitFor(() -> "Match Highlights: Harbor City vs Pinewood Athletic".equals(text(second, R.id.title_txt)));

        row(relatedList(second), 0).performClick();
        Activity third = AppHost.next();
        assertTrue(third instanceof DailyVideoDetailAvtivity);
        assertTrue(playerUrl(third).startsWith(EMBED + "x8gl030?"));
    }

    /** J31: the end of a related list shorter than a page shows the loading row for its delay, then no more. */
    @Test
    public void theEndOfAShortRelatedListShowsTheLoadingRowForItsDelay() {
        Activity shared = openSharedLink("x8sf001");
        RecyclerView list = relatedList(shared);
        row(list, 0);
        // 100000 pixels is far beyond any list height, so the scroll stops at the last row.
        list.scrollBy(0, 100000);
        AppHost.idle();
        // After the end is reached the adapter counts 60, with a null at index 59 standing for the
        // loading row.
        assertEquals(60, list.getAdapter().getItemCount());
        assertNull(AppState.relatedVideoList.get(59));

        // Advances the paused main looper by five seconds so delayed posts run without real
        // waiting; the count then drops to 59, so the loading row is removed and no next page is
        // appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(59, list.getAdapter().getItemCount());
    }

    /** J40: a shared link opens its video on ShareDailyVideoDetailAvtivity, a favourite keeps it; back goes to the app's start. */
    @Test
    public void aSharedLinkOpensItsVideo() {
        Activity shared = openSharedLink("x8sf001");
        assertTrue(shared instanceof ShareDailyVideoDetailAvtivity);
        assertTrue(playerUrl(shared).startsWith(EMBED + "x8sf001?"));
        AppHost.waitFor(() -> "Street Food Tour: Bangkok".equals(text(shared, R.id.title_txt)));
        assertEquals("streetfoodtours", text(shared, R.id.ownertitle));
        shared.findViewById(R.id.fab3).performClick();
        // Title, channel id and video id are joined with spaces to check all three in one
        // assertion; the title is the link's VideoTitle as given.
        FavList favourite = new FavouriteStore().loadFavourites(shared).get(0);
        assertEquals("StreetFoodTour:Bangkok x1food x8sf001",
                favourite.gettitle() + " " + favourite.getchannelId() + " " + favourite.getVideoid());

        // Back on the share screen both finishes it and starts SplashActivity, as the next
        // recorded intent shows.
        shared.onBackPressed();
        assertTrue(shared.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Started by anything but an https link, the screen shows its bare layout, and Back leaves it the same way.
        Activity bare = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareDailyVideoDetailAvtivity.class));
        // A plain explicit intent carries no link, yet Back must still finish the screen.
        bare.onBackPressed();
        assertTrue(bare.isFinishing());
    }

    /** The player: it starts the video once the embed page is ready, and Back leaves fullscreen before the screen. */
    @Test
    public void playerStartsWhenReadyAndBackLeavesFullscreenFirst() {
        Activity shared = openSharedLink("x8sf001");
        DMWebVideoView player = shared.findViewById(R.id.dmWebVideoView);
        // The WebViewClient must report the apiready event URL as handled (true) and respond by
        // loading the javascript play call.
        assertTrue(shadowOf(player).getWebViewClient().shouldOverrideUrlLoading(player, "dmevent://player?event=apiready"));
        assertEquals("javascript:player.api(\"play\")", shadowOf(player).getLastLoadedUrl());

        // A one-element array lets the lambda record that the hide callback ran, since lambdas
        // capture only effectively final locals.
        boolean[] hidden = new boolean[1];
        shadowOf(player).getWebChromeClient().onShowCustomView(new FrameLayout(shared), () -> hidden[0] = true);
        // The first Back only calls the fullscreen view's hide callback and keeps the screen; the
        // second finishes it.
        shared.onBackPressed();
        assertTrue(hidden[0]);
        assertFalse(shared.isFinishing());
        shared.onBackPressed();
        assertTrue(shared.isFinishing());
    }

    /** J40: a shared link to a video that is gone stops the INFO tab's spinner, and the details stay hidden. */
    @Test
    public void aSharedLinkToAVideoThatIsGoneStopsTheInfoSpinner() {
        // The same link as x8sf001 but with id x8gone0; YoutubeBrowseTest.fragment idles, then
        // finds the INFO fragment by class.
        View info = YoutubeBrowseTest.fragment((FragmentActivity) openSharedLink("x8gone0"), DailyDetailPagetabfragment.class).getView();
        AppHost.waitFor(() -> info.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, info.findViewById(R.id.mainlay).getVisibility());
    }

    /** Signs in, opens the DAILYMOTION tab and taps its first video. */
    private static Activity openFirstDailymotionVideo() {
        HomeActivity home = AppHost.signedInHome();
        home.tabLayout.getTabAt(2).select();
        // Tab indices count from 0; the first row of the list is laid out and clicked, and
        // AppHost.next returns the screen it opened.
        row((RecyclerView) home.findViewById(R.id.recycler_view_daily), 0).performClick();
        return AppHost.next();
    }

    /** Opens a link as shared from a detail screen, as the browser hands it to the app. */
    private static Activity openSharedLink(String videoId) {
        AppHost.prepare();
        // Only videoid varies between callers; title, thumbnail, channel and duration always stay
        // those of x8sf001.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.share-link.example/Dailymotion?VideoTitle=StreetFoodTour:Bangkok&videoid="
                + videoId + "&thumburl=https://s1.dmcdn.net/v/x8sf001/x360&channelid=x1food&channelname=streetfoodtours&videoduration=352&videotype=Dailymotion"));
        // ACTION_VIEW with the BROWSABLE category is how a browser starts an activity for a link.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        return AppHost.start(link);
    }

    /** The RELATED tab's list, once the user has picked the tab. */
    private static RecyclerView relatedList(Activity detail) {
        ((TabLayout) detail.findViewById(R.id.tablayout_detail)).getTabAt(1).select();
        // idle lets the tab switch attach the RELATED fragment before its RecyclerView is looked
        // up.
        AppHost.idle();
        return detail.findViewById(R.id.recycler_view);
    }

    /** A row of a list, once the list has it, laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items, then measures and lays out at
        // 1080 by 1920. Without this layout findViewHolderForAdapterPosition returns null. The
        // list is not scrolled, so only rows on the first screen can be returned.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String playerUrl(Activity detail) {
        // The player is a WebView, so the URL it was last asked to load is read from its
        // Robolectric shadow.
        return shadowOf((DMWebVideoView) detail.findViewById(R.id.dmWebVideoView)).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
