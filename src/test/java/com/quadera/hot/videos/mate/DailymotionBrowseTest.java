/*
 * Tests the DAILYMOTION tab of the Home screen and the channel, playlist and subscription screens
 * reached from it. Each test starts from YoutubeBrowseTest's home helper on tab 2 and uses its
 * list, row, text, fragment, search and subscribed helpers. Tests read AppState's static lists to
 * learn what the app loaded. Loads run in background tasks, so results are awaited with
 * AppHost.waitFor on adapter counts or view states. The expected counts are 100 for a first page,
 * 110 after the next page, 60 channel videos, 2 playlists and 12 playlist videos.
 */
package com.quadera.hot.videos.mate;

import static com.quadera.hot.videos.mate.YoutubeBrowseTest.fragment;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.home;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.list;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.row;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.search;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.subscribed;
import static com.quadera.hot.videos.mate.YoutubeBrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelActivity;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelHomefragment;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoDetailAvtivityPalylist;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoListFragmentdata;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoPlayListChannelFragment;
import com.quadera.hot.videos.mate.Fragment.DailyDetailPagetabfragment;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.Fragment.DailymotionFragment;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** Issue 10: Dailymotion trending, search, channels and their playlists, subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class DailymotionBrowseTest {

    /**
     * J24: the DAILYMOTION tab lists the trending videos, and the end of the list loads the next page, after a refresh
     * too, and back on the tab after another one.
     */
    @Test
    public void trendingTabListsVideosAndPagesOnAtTheEnd() {
        HomeActivity home = home(2);
        RecyclerView list = list(home, R.id.recycler_view_daily);
        // The first page holds 100 videos.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 100);
        String top = AppState.dailyVideos.get(0).getid();
        // The first adapter is kept so the wait can tell the refreshed list apart, since the
        // refreshed list has the same count of 100.
        RecyclerView.Adapter<?> first = list.getAdapter();
        ((DailymotionFragment) home.tabPagerAdapter.getItem(2)).onRefresh();
        AppHost.waitFor(() -> list.getAdapter() != first && list.getAdapter().getItemCount() == 100);
        // Scrolling to the last row makes the list ask for the next page; going from 100 to 110
        // rows shows that one page of 10 was appended.
        list.scrollToPosition(99);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 110);
        // Tab by tab to NOTIFICATION, which drops this tab's view, and back.
        for (int tab : new int[] {3, 4, 3, 2}) {
            home.tabLayout.getTabAt(tab).select();
        }
        // The list is looked up again because the old RecyclerView went away with the dropped
        // view.
        RecyclerView again = list(home, R.id.recycler_view_daily);
        // The new view may ask for the next page at once, as soon as it lays out the first one.
        AppHost.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() >= 100);
        // The top video is unchanged, so coming back kept the trending order in AppState.
        assertEquals(top, AppState.dailyVideos.get(0).getid());
        again.scrollToPosition(99);
        AppHost.waitFor(() -> again.getAdapter().getItemCount() == 110);
    }

    /** J25: a search in the DAILYMOTION tab lists only the matching videos. */
    @Test
    public void searchListsOnlyMatchingVideos() {
        HomeActivity home = home(2);
        RecyclerView list = searched(home, "bangkok");
        // searched only waits until the count drops below 100, so the exact count of one is
        // awaited after the title check.
        assertEquals("Street Food Tour: Bangkok", text(row(list, 0), R.id.title));
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** J25: a search once the network is back, after the tab's first list failed to load, lists the matching videos. */
    @Test
    public void searchAfterTheFirstListFailedListsTheMatchingVideos() {
        // signedInHome lands on the first tab. Selecting DAILYMOTION inside offline makes that
        // tab's first load fail.
        HomeActivity home = AppHost.signedInHome();
        AppHost.offline(() -> {
            home.tabLayout.getTabAt(2).select();
            AppHost.idle();
            // The app's tasks run one after another: this one runs once the tab's first load is over.
            AtomicBoolean over = new AtomicBoolean();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> over.set(true));
            AppHost.waitFor(over::get);
        });
        // The search runs with the web reachable again, so only its own request decides what the
        // list shows.
        search(home, "bangkok");
        RecyclerView list = list(home, R.id.recycler_view_daily);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Street Food Tour: Bangkok", text(row(list, 0), R.id.title));
    }

    /** J44: a video's detail screen opens its owner's channel, with the description, the videos and the playlists. */
    @Test
    public void ownerFromTheVideoDetailOpensTheChannel() {
        HomeActivity home = home(2);
        // From the list's channel link, the channel's info shows the tapped video's title.
        View fromList = fragment(channelOfStreetFoodTours(home), Daily_ChannelHomefragment.class).getView();
        // The channel's home fragment shows the title of the first trending video owned by x1food
        // in the subscribe view. The title is taken from the same AppState list the rows came
        // from.
        assertEquals(AppState.dailyVideos.stream().filter(video -> "x1food".equals(video.getowner())).findFirst().get().gettitle(),
                text(fromList, R.id.subscribe));
        row(searched(home, "bangkok"), 0).performClick();
        Activity detail = AppHost.next();
        assertTrue(detail instanceof DailyVideoDetailAvtivity);
        View about = fragment((DailyVideoDetailAvtivity) detail, DailyDetailPagetabfragment.class).getView();
        // The owner name arrives from a separate load, so it is awaited before the owner's row is
        // clicked.
        AppHost.waitFor(() -> "streetfoodtours".equals(text(about, R.id.ownertitle)));
        about.findViewById(R.id.lay_click).performClick();
        Daily_ChannelActivity channel = (Daily_ChannelActivity) AppHost.next();
        assertEquals("streetfoodtours", text(channel.findViewById(R.id.toolbar), R.id.title_channel));
        View info = fragment(channel, Daily_ChannelHomefragment.class).getView();
        // The channel screen repeats the description the detail page showed.
        assertEquals(text(about, R.id.title_desc), text(info, R.id.title_desc));
        RecyclerView videos = fragment(channel, Daily_VideoListFragmentdata.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 60);
        row(videos, 0).performClick();
        // A channel video row both sends its id as the videoid extra and sets AppState.videoId;
        // both are checked against the first channel video.
        assertEquals(AppState.channelVideoList.get(0).getid(), AppHost.next().getIntent().getStringExtra("videoid"));
        assertEquals(AppState.channelVideoList.get(0).getid(), AppState.videoId);
        ((TabLayout) channel.findViewById(R.id.tablayout)).getTabAt(2).select();
        RecyclerView playlists = fragment(channel, Daily_VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> playlists.getAdapter() != null && playlists.getAdapter().getItemCount() == 2);
    }

    /** J45: a channel's playlist opens with its first video set on the player and its videos listed. */
    @Test
    public void playlistSetsItsFirstVideoOnThePlayerAndListsItsVideos() {
        Daily_ChannelActivity channel = channelOfStreetFoodTours(home(2));
        ((TabLayout) channel.findViewById(R.id.tablayout)).getTabAt(2).select();
        RecyclerView playlists = fragment(channel, Daily_VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> playlists.getAdapter() != null && playlists.getAdapter().getItemCount() == 2);
        // The order of the two playlists is not assumed, so the position of x7asia is worked out
        // from AppState.
        int asia = AppState.channelPlaylistList.get(0).getid().equals("x7asia") ? 0 : 1;
        row(playlists, asia).performClick();
        Activity playlist = AppHost.next();
        assertTrue(playlist instanceof Daily_VideoDetailAvtivityPalylist);
        RecyclerView videos = list(playlist, R.id.recycler_view);
        AppHost.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 12);
        WebView player = playlist.findViewById(R.id.dmWebVideoView);
        // The player's WebView has loaded a URL containing the playlist's first video id.
        assertTrue(shadowOf(player).getLastLoadedUrl().contains("x8sf001"));
        row(videos, 1).performClick();
        assertEquals(AppState.playlistVideos.get(1).getid(), AppHost.next().getIntent().getStringExtra("videoid"));
        assertEquals(AppState.playlistVideos.get(1).getid(), AppState.videoId);
    }

    /** J46: subscribing lists the channel among the subscriptions; YES on the offer to unsubscribe takes it off. */
    @Test
    public void subscribeAndUnsubscribeShowAndLeaveTheSubscribedList() {
        HomeActivity home = home(2);
        Daily_ChannelActivity channel = channelOfStreetFoodTours(home);
        channel.findViewById(R.id.fab).performClick();
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast());
        // By the time of the toast, the channel is the only row of the subscribed list, titled
        // with its screen name, Travel.
        View listed = row(list(subscribed(home), R.id.recycler_view), 0);
        assertEquals("Travel", text(listed, R.id.title));
        // A second tap on the fab, now that the channel is subscribed, asks for confirmation
        // instead of unsubscribing at once.
        channel.findViewById(R.id.fab).performClick();
        AppHost.idle();
        assertNotNull(SplashTest.findText(channel.getWindow().getDecorView(), "Unsubscribe from Travel?"));
        SplashTest.findText(channel.getWindow().getDecorView(), "YES").performClick();
        assertEquals("You are now Unsubscribed from this channel", ShadowToast.getTextOfLatestToast());
        // After YES, the subscribed list is empty again.
        assertEquals(0, list(subscribed(home), R.id.recycler_view).getAdapter().getItemCount());
    }

    /** J44: leaving the playlists tab while it loads and coming back lists each playlist once. */
    @Test
    public void playlistsTabLeftWhileLoadingListsEachPlaylistOnceOnReturn() {
        Daily_ChannelActivity channel = channelOfStreetFoodTours(home(2));
        TabLayout tabs = (TabLayout) channel.findViewById(R.id.tablayout);
        // Switching tabs 2, 0, 2 without waiting leaves the first playlist load running while the
        // tab is away. A count of exactly 2 then shows that no playlist was added twice.
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        RecyclerView playlists = fragment(channel, Daily_VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> playlists.getAdapter() != null && playlists.getAdapter().getItemCount() == 2);
    }

    /** J47: a subscribed channel that has since gone stops showing its videos and playlists as loading. */
    @Test
    public void subscribedChannelThatIsGoneStopsLoading() {
        HomeActivity home = home(2);
        // The channel id x9gone is subscribed straight through FavouriteStore, without the channel
        // ever being opened.
        ChannelList gone = new ChannelList();
        gone.setchannelId("x9gone");
        gone.setscreenname("Gone Channel");
        gone.setdescription("");
        gone.setvideos_total("0");
        gone.setviews_total("0");
        gone.setType("Dailymotion");
        new FavouriteStore().subscribe(home, gone);
        row(list(subscribed(home), R.id.recycler_view), 0).performClick();
        Daily_ChannelActivity channel = (Daily_ChannelActivity) AppHost.next();
        View videos = fragment(channel, Daily_VideoListFragmentdata.class).getView();
        // The progress bar turning GONE is the only sign the load ended, since there is nothing to
        // list.
        AppHost.waitFor(() -> videos.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        ((TabLayout) channel.findViewById(R.id.tablayout)).getTabAt(2).select();
        View playlists = fragment(channel, Daily_VideoPlayListChannelFragment.class).getView();
        AppHost.waitFor(() -> playlists.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    private static RecyclerView searched(HomeActivity home, String query) {
        // The full first page is awaited before searching, so a drop below 100 can only come from
        // the search.
        RecyclerView list = list(home, R.id.recycler_view_daily);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 100);
        search(home, query);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount() < 100);
        return list;
    }

    /** The channel named on the first trending row of Street Food Tours (x1food), opened from that row. */
    private static Daily_ChannelActivity channelOfStreetFoodTours(HomeActivity home) {
        RecyclerView list = list(home, R.id.recycler_view_daily);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 100);
        // The scan finds the first x1food video in AppState.dailyVideos; if there is none, the
        // index runs past the end and get throws.
        int position = 0;
        while (!"x1food".equals(AppState.dailyVideos.get(position).getowner())) {
            position++;
        }
        // channtitle is the row's channel link, which opens the channel screen instead of the
        // video.
        row(list, position).findViewById(R.id.channtitle).performClick();
        return (Daily_ChannelActivity) AppHost.next();
    }
}
