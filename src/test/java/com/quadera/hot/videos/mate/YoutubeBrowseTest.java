/*
 * Browses YouTube content under Robolectric from the signed-in home. It covers trending and search
 * on tab 1, and channels opened from a trending row or the video detail screen with their info,
 * paged videos and playlists. It also covers subscribing through the channel's button and the
 * drawer's subscriptions screen, and categories on tab 3 backed by Backendless data. Static
 * helpers open a home tab, search, open the subscriptions screen, find a fragment by class, scroll
 * to and lay out list rows, read texts and save cloud objects; other tests reuse several of them.
 * Shared AppState fields such as feedParameter and currentChannelId show what the screens set.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.backendless.Backendless;
import com.google.android.youtube.player.RecordingYouTubePlayer;
import com.quadera.hot.videos.mate.Activity.CategoryVideoActivity;
import com.quadera.hot.videos.mate.Activity.ChannelActivity;
import com.quadera.hot.videos.mate.Activity.SubscribedActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Adapter.youtubechannel.ChannelHomefragment;
import com.quadera.hot.videos.mate.Adapter.youtubechannel.VideoListChannelFragment;
import com.quadera.hot.videos.mate.Adapter.youtubechannel.VideoPlayListChannelFragment;
import com.quadera.hot.videos.mate.Adapter.youtubechannel.VideoPlaylistDetailActivity;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Fragment.UserFragment;
import com.quadera.hot.videos.mate.Fragment.VideosFragment;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: YouTube trending, search, channels and their playlists, subscriptions, and the categories. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeBrowseTest {

    /** J22: the YOUTUBE tab lists the most popular videos for the stored region; the end of the list loads the next page. */
    @Test
    public void trendingTabListsPopularVideosAndPagesOnAtTheEnd() {
        HomeActivity home = home(1);
        RecyclerView list = list(home, R.id.recycler_view_you);
        assertEquals("Tiramisu", text(row(list, 0), R.id.title));
        // The region stored by the splash reaches the trending request as this extra query
        // parameter kept in AppState.
        assertEquals("&regionCode=US", AppState.feedParameter);
        assertEquals("13:59", text(row(list, 0), R.id.txtduration));
        assertEquals("24:07", text(row(list, 7), R.id.txtduration));
        // Position 49 is the last row of the first 50-row page; reaching it appends the next page,
        // giving 73 rows in all.
        list.scrollToPosition(49);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 73);
    }

    /** J23: a search in the YOUTUBE tab lists only the matching videos. */
    @Test
    public void searchListsOnlyMatchingVideos() {
        HomeActivity home = home(1);
        RecyclerView list = list(home, R.id.recycler_view_you);
        search(home, "chocolate cake");
        // Polls until the list shrinks to the single match, since the search replaces the trending
        // rows after its request returns.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Chocolate Lava Cake", text(row(list, 0), R.id.title));
    }

    /** J41: a video's detail screen opens its channel, with the channel's info, its videos (paged) and its playlists. */
    @Test
    public void channelFromTheVideoDetailShowsInfoVideosAndPlaylists() {
        HomeActivity home = home(1);
        row(list(home, R.id.recycler_view_you), 0).performClick();
        Activity detail = AppHost.next();
        assertTrue(detail instanceof VideoDetailActivity);
        TextView channel = detail.findViewById(R.id.channel_title);
        // The channel name arrives with the video details, so the click waits for it.
        AppHost.waitFor(() -> "Kitchen Lab".contentEquals(channel.getText()));
        channel.performClick();
        ChannelActivity activity = (ChannelActivity) AppHost.next();
        View info = fragment(activity, ChannelHomefragment.class).getView();
        AppHost.waitFor(() -> "1840000 subscribers".contentEquals(((TextView) info.findViewById(R.id.subscribe)).getText()));
        assertEquals("Joined 2016-04-12", text(info, R.id.timedata));
        RecyclerView videos = fragment(activity, VideoListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        // The channel's videos also start with 50 rows; scrolling to 49 appends a next page,
        // giving 62.
        AppHost.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 50);
        videos.scrollToPosition(49);
        AppHost.waitFor(() -> videos.getAdapter().getItemCount() == 62);
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Tab index 2 is the playlists tab; idle lets its fragment attach before the lookup.
        AppHost.idle();
        RecyclerView playlists = fragment(activity, VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> playlists.getAdapter() != null && playlists.getAdapter().getItemCount() == 7);
    }

    /** J41: leaving the playlists tab while it loads and coming back lists each playlist once. */
    @Test
    public void playlistsTabLeftWhileLoadingListsEachPlaylistOnceOnReturn() {
        ChannelActivity channel = channelOfTheFirstTrendingVideo(home(1));
        TabLayout tabs = (TabLayout) channel.findViewById(R.id.tablayout);
        // Selecting 2, 0 and 2 with no idle in between starts the playlists load, leaves the tab
        // and reopens it before any load ends; exactly 7 rows shows the loads did not add the same
        // playlists twice.
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        RecyclerView playlists = fragment(channel, VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> playlists.getAdapter() != null && playlists.getAdapter().getItemCount() == 7);
    }

    /** J42: a channel's playlist opens in the player, with its items listed below it. */
    @Test
    public void channelPlaylistPlaysWithItsItemsListed() {
        HomeActivity home = home(1);
        ChannelActivity channel = channelOfTheFirstTrendingVideo(home);
        ((TabLayout) channel.findViewById(R.id.tablayout)).getTabAt(2).select();
        AppHost.idle();
        RecyclerView playlists = fragment(channel, VideoPlayListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        // The second playlist row is clicked, and the player is expected to receive that
        // playlist's id.
        row(playlists, 1).performClick();
        Activity playlist = AppHost.next();
        assertTrue(playlist instanceof VideoPlaylistDetailActivity);
        assertEquals("PLkitchenlabBreads", RecordingYouTubePlayer.getLastPlayer().getPlaylistId());
        RecyclerView items = playlist.findViewById(R.id.recycler_view_playlist);
        AppHost.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 7);
    }

    /** J43: the channel's button subscribes; pressed again it offers to unsubscribe, and YES removes the channel. */
    @Test
    public void subscribeThenUnsubscribeFromAChannel() {
        HomeActivity home = home(1);
        ChannelActivity channel = channelOfTheFirstTrendingVideo(home);
        channel.findViewById(R.id.fab).performClick();
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast());
        channel.findViewById(R.id.fab).performClick();
        // The second fab press on a subscribed channel asks for confirmation instead of toggling
        // at once; idle lets the prompt appear before its texts are searched in the channel
        // window.
        AppHost.idle();
        assertNotNull(SplashTest.findText(channel.getWindow().getDecorView(), "Unsubscribe from Kitchen Lab?"));
        SplashTest.findText(channel.getWindow().getDecorView(), "YES").performClick();
        assertEquals("You are now Unsubscribed from this channel", ShadowToast.getTextOfLatestToast());
        // An empty subscriptions list shows that YES removed the stored channel.
        RecyclerView list = list(subscribed(home), R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** J47: the drawer's subscriptions list shows a subscribed channel, and tapping it opens the channel. */
    @Test
    public void subscribedListShowsTheChannelAndOpensIt() {
        HomeActivity home = home(1);
        ChannelActivity channel = channelOfTheFirstTrendingVideo(home);
        channel.findViewById(R.id.fab).performClick();
        // The subscription made by the fab is read straight from the drawer's screen, with home
        // still the launching activity.
        RecyclerView list = list(subscribed(home), R.id.recycler_view);
        View first = row(list, 0);
        assertEquals("Kitchen Lab", text(first, R.id.title));
        first.performClick();
        ChannelActivity opened = (ChannelActivity) AppHost.next();
        assertEquals("Kitchen Lab", text(opened.findViewById(R.id.toolbar), R.id.title_channel));
        // Opening the channel from the subscriptions row also sets AppState.currentChannelId.
        assertEquals("UCkitchenlab000000000001", AppState.currentChannelId);
    }

    /** J47: a subscribed channel that has since gone opens with its info sections hidden. */
    @Test
    public void subscribedChannelThatIsGoneOpensWithItsInfoHidden() {
        HomeActivity home = home(1);
        ChannelList gone = new ChannelList();
        gone.setchannelId("UCgonechannel00000000009");
        gone.setchannelTitledata("Gone Channel");
        gone.setDesc("");
        gone.setType("Youtube");
        // A channel record is stored directly in the favourites store under an id the data layer
        // holds no channel for, so it shows up as a subscription.
        new FavouriteStore().subscribe(home, gone);
        row(list(subscribed(home), R.id.recycler_view), 0).performClick();
        ChannelActivity channel = (ChannelActivity) AppHost.next();
        RecyclerView videos = fragment(channel, VideoListChannelFragment.class).getView().findViewById(R.id.recycler_view);
        // Waiting for the videos adapter gives the channel's lookups time to finish before the
        // info section's visibility is read.
        AppHost.waitFor(() -> videos.getAdapter() != null);
        assertEquals(View.GONE, fragment(channel, ChannelHomefragment.class).getView().findViewById(R.id.lay2).getVisibility());
    }

    /** J26: the CATEGORY tab lists the categories; a category shows its videos and the people who posted them. */
    @Test
    public void categoryShowsItsViralVideosAndTopProfiles() {
        HomeActivity home = home(3);
        HomeListData post = new HomeListData();
        post.setCategorytable("Music");
        post.setVideotitle("Acoustic: The Paper Lanterns");
        post.setStatus("");
        post.setDataowner(AppState.currentUser);
        // A Music post owned by the signed-in user is saved before the tab's list is read, so the
        // category has exactly one video and one poster.
        save(post);
        RecyclerView categories = list(home, R.id.recycler_view);
        View music = row(categories, 0);
        assertEquals("Music", text(music, R.id.title));
        music.performClick();
        CategoryVideoActivity category = (CategoryVideoActivity) AppHost.next();
        assertEquals("Music Videos", text(category.findViewById(R.id.toolbar), R.id.title_home));
        RecyclerView videos = fragment(category, VideosFragment.class).getView().findViewById(R.id.recycler_view_home);
        AppHost.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);
        RecyclerView people = fragment(category, UserFragment.class).getView().findViewById(R.id.recycler_view_home);
        AppHost.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }

    /** J26: a category whose videos the cloud fails to look up stops both pages' spinners and shows the cloud's message. */
    @Test
    public void categoryTheCloudFailsToLookUpStopsItsSpinnersAndShowsWhy() {
        HomeActivity home = AppHost.signedInHome();
        // A seventh category is saved after home opens; the tab is selected afterwards, and row 6
        // is expected to be it.
        PeopleTest.save("categories", "name", "Kids' Corner");
        ((TabLayout) home.findViewById(R.id.tablayout_data)).getTabAt(3).select();
        View kids = row(list(home, R.id.recycler_view), 6);
        assertEquals("Kids' Corner", text(kids, R.id.title));
        kids.performClick();
        CategoryVideoActivity category = (CategoryVideoActivity) AppHost.next();
        View videos = fragment(category, VideosFragment.class).getView();
        View people = fragment(category, UserFragment.class).getView();
        AppHost.waitFor(() -> videos.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && people.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Both pages must stop their spinners, and the toast carries the cloud's error text,
        // checked only by its start.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid where clause"));
    }

    /** Signs in and opens the given tab of Home. */
    static HomeActivity home(int tab) {
        HomeActivity home = AppHost.signedInHome();
        ((TabLayout) home.findViewById(R.id.tablayout_data)).getTabAt(tab).select();
        // idle lets the selected tab's fragment attach and start loading before the caller reads
        // its list.
        AppHost.idle();
        return home;
    }

    /** Types a query into the search box of the open tab and submits it. */
    static void search(Activity activity, String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The SearchView is the action view of the toolbar's search_home item; setQuery with
        // submit true fires its submit listener as pressing search would.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search_home));
        searchView.setQuery(query, true);
    }

    /** The subscriptions screen, opened from the Home drawer. */
    static SubscribedActivity subscribed(HomeActivity home) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_item_playlist, 0);
        // performIdentifierAction on the drawer menu runs the item's handler as a tap would, and
        // the screen it starts is returned.
        return (SubscribedActivity) AppHost.next();
    }

    /** The channel of the first trending video, opened from its row. */
    private static ChannelActivity channelOfTheFirstTrendingVideo(HomeActivity home) {
        // The click goes to the row's channel view, not the row, so the channel opens without the
        // detail screen.
        row(list(home, R.id.recycler_view_you), 0).findViewById(R.id.channel).performClick();
        return (ChannelActivity) AppHost.next();
    }

    /** The row a list shows at a position, once the list has it (scrolled to and laid out). */
    static View row(RecyclerView list, int position) {
        // Unlike the other tests' row helpers, this one scrolls to the position and lays out at
        // 720 by 1280 inside the poll. It retries until a view holder is bound, so rows beyond the
        // first screen can be reached. It returns false while the adapter is missing or too short.
        AppHost.waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // idle first so pending fragment transactions commit before the manager is searched; the
        // first fragment of the type is returned, and a missing one fails the test.
        AppHost.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }

    @SuppressWarnings("unchecked")
    static <T> void save(T object) {
        // Saves through Backendless with the answer callback AppHost.cloud supplies; the cast is
        // unchecked because getClass() is typed by T's erasure, Object.
        AppHost.<T>cloud(answer -> Backendless.Data.of((Class<T>) object.getClass()).save(object, answer));
    }
}
