/*
 * Drives the app under Robolectric from the Home screen into its YouTube and Dailymotion detail
 * screens, then checks favourites, playlists, posts and share links through toasts, dialogs,
 * drawer lists and the cloud rows they leave behind. Each test starts from AppHost.signedInHome
 * and reaches screens by clicking rows with clickRow or drawer items with drawer, both of which
 * return the activity the click started. Dialogs are driven with latestDialog and answer, which
 * let the main looper run first so a dialog shown by a click exists. Cloud state is read and
 * written through AppHost.cloud with Backendless data calls, and the account that saves an object
 * depends on whether asBob or signedInHome ran last.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivitynew;
import com.quadera.hot.videos.mate.Activity.PlaylistVideoActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivityActivity;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;
import com.quadera.hot.videos.mate.favourite.FavouriteStore;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Issue 13: favourites, playlists, posting and sharing from a YouTube and a Dailymotion detail screen (J32-J38),
 * and my posted videos (J54). The detail screens are opened from the first rows of the Home screen's YOUTUBE and
 * DAILYMOTION tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    /** J32: the favourite button adds the video; pressed again it offers removal, and YES removes it. */
    @Test
    public void favouriteAddsTheVideoAndYesRemovesIt() {
        HomeActivity home = AppHost.signedInHome();
        // The same favourite toggle is checked on both detail screens in turn.
        for (Activity video : new Activity[] {youtube(home, 0), dailymotion(home)}) {
            View favourite = video.findViewById(R.id.fab3);
            favourite.performClick();
            assertEquals("Added to Favourite Videos", ShadowToast.getTextOfLatestToast());
            // The favourite store is expected to keep the screen's video id as each favourite's
            // video address.
            assertTrue(favourites().contains(videoId(video)));

            favourite.performClick();
            // The second click shows a confirmation dialog, and letting the looper run first lets
            // findText see its text and its YES button.
            AppHost.idle();
            assertNotNull(SplashTest.findText(video.getWindow().getDecorView(), "Remove from Favourite Videos?"));
            SplashTest.findText(video.getWindow().getDecorView(), "YES").performClick();
            assertEquals("Removed this video from Favourite Videos", ShadowToast.getTextOfLatestToast());
            assertFalse(favourites().contains(videoId(video)));
        }
    }

    /** J33: my favourite videos (drawer) list both videos; a tap opens the matching detail screen. */
    @Test
    public void myFavouritesListTheVideosAndOpenEach() {
        HomeActivity home = AppHost.signedInHome();
        Activity youtube = youtube(home, 0);
        youtube.findViewById(R.id.fab3).performClick();
        Activity dailymotion = dailymotion(home);
        dailymotion.findViewById(R.id.fab3).performClick();

        // The list shows favourites in the order they were added, so row 0 is the YouTube video
        // and row 1 is the Dailymotion one.
        Activity list = drawer(home, R.id.navigation_item_fav);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        View dailymotionRow = row(rows, 1);
        assertNotNull(SplashTest.findText(dailymotionRow, title(dailymotion)));
        // A Dailymotion favourite keeps the video's view count in publishedAt.
        assertTrue(((TextView) dailymotionRow.findViewById(R.id.Viewcount)).getText().toString().endsWith(" Views"));

        dailymotionRow.performClick();
        Activity opened = AppHost.next();
        assertTrue(opened instanceof DailyVideoDetailAvtivity);
        assertEquals(videoId(dailymotion), videoId(opened));
        // Opening a Dailymotion favourite also records its id in AppState.videoId, and not only in
        // the started intent.
        assertEquals(videoId(dailymotion), AppState.videoId);
        row(rows, 0).performClick();
        opened = AppHost.next();
        assertTrue(opened instanceof VideoDetailActivity);
        assertEquals(videoId(youtube), videoId(opened));
    }

    /** J34: an empty name shows the prompt; a name saves a playlist holding the video. */
    @Test
    public void newPlaylistAsksForANameThenHoldsTheVideo() {
        HomeActivity home = AppHost.signedInHome();
        Activity youtube = youtube(home, 0);
        youtube.findViewById(R.id.fab1).performClick();
        // An empty name shows a prompt toast, so fab1 must be clicked again to reach a fresh name
        // dialog.
        answer("");
        assertEquals("Enter Playlist Name", ShadowToast.getTextOfLatestToast());
        youtube.findViewById(R.id.fab1).performClick();
        answer("Desserts");
        assertEquals("Video added to Desserts", ShadowToast.getTextOfLatestToast());

        // With a playlist already there, the button offers the list and "Create New Playlist".
        Activity dailymotion = dailymotion(home);
        dailymotion.findViewById(R.id.fab1).performClick();
        // Once the user owns a playlist, the positive button of the picker is "Create New
        // Playlist", which leads on to the name dialog.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer("Matches");
        assertEquals("Video added to Matches", ShadowToast.getTextOfLatestToast());

        // playlist filters by owner and name, and only then asserts that the playlist holds
        // exactly one entry.
        assertEquals(videoId(youtube), only(playlist("Desserts")).getVideoid());
        PlayListData entry = only(playlist("Matches"));
        assertEquals(videoId(dailymotion), entry.getVideoid());
        assertEquals(title(dailymotion), entry.getVideotitle());
        assertEquals(dailymotion.getIntent().getStringExtra("Ownerid"), entry.getChannelid());
        assertNotNull(entry.getThumburl());
        assertNotNull(entry.getChannelname());
        assertNotNull(entry.getVduration());
    }

    /**
     * J35: picking one of my playlists adds the current video to it, and not to another user's playlist of the same
     * name, after others' ten playlists; a quote in the name is kept.
     */
    @Test
    public void pickingAPlaylistAddsTheVideoToIt() {
        // The other user signs in and saves ten playlists. The save on the next line also runs as
        // that user, so a same-named playlist exists that is not the signed-in user's.
        asBobSave(() -> playlistOf("Bob's"));
        save(playlistOf("Rock'n Roll"));
        HomeActivity home = AppHost.signedInHome();
        Activity first = youtube(home, 0);
        first.findViewById(R.id.fab1).performClick();
        // The signed-in user owns no playlist yet, so the first click asks for a name and creates
        // the user's own "Rock'n Roll".
        answer("Rock'n Roll");
        Activity second = youtube(home, 1);
        second.findViewById(R.id.fab1).performClick();
        // Item 0 of the picker must be the user's own playlist, even though the other user's
        // eleven playlists were saved earlier.
        latestDialog().getListView().performItemClick(null, 0, 0);
        AppHost.idle();
        assertEquals("Video added to Rock'n Roll", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts keeps the next assertion from passing on the previous toast.
        ShadowToast.reset();
        Activity dailymotion = dailymotion(home);
        dailymotion.findViewById(R.id.fab1).performClick();
        latestDialog().getListView().performItemClick(null, 0, 0);
        AppHost.idle();
        assertEquals("Video added to Rock'n Roll", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The detail screen opened from the first RELATED row of the Dailymotion screen has its
        // own playlist button.
        Activity related = clickRow(dailymotion, R.id.recycler_view, 0);
        related.findViewById(R.id.fab1).performClick();
        latestDialog().getListView().performItemClick(null, 0, 0);
        AppHost.idle();
        assertEquals("Video added to Rock'n Roll", ShadowToast.getTextOfLatestToast());

        List<String> videos = new ArrayList<>();
        for (PlayListData entry : playlist("Rock'n Roll").getPdata()) {
            videos.add(entry.getVideoid());
        }
        // All four videos land in the user's one playlist, in the order they were added; none of
        // them went to the other user's playlist.
        assertEquals(Arrays.asList(videoId(first), videoId(second), videoId(dailymotion), videoId(related)), videos);
    }

    /** J36: my playlists (drawer) list them with their counts; one opens its videos, and a video its detail screen. */
    @Test
    public void myPlaylistsListThemAndOneListsItsVideos() {
        HomeActivity home = AppHost.signedInHome();
        // These saves come after signedInHome, so the signed-in user owns both playlists. They
        // appear in save order, with counts "1 Video" (singular) and "2 Videos".
        save(playlistOf("Desserts", entry("Youtube", "kitchen0009", "Chocolate Cake")));
        save(playlistOf("Asia", entry("Youtube", "kitchen0001", "Pad Thai"), entry("Dailymotion", "x8sf001", "Bangkok Street Food")));

        Activity list = drawer(home, R.id.playlists);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list's adapter is set only after the cloud load completes, so the test polls for it
        // before counting rows.
        AppHost.waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(SplashTest.findText(row(rows, 0), "1 Video"));
        View asia = row(rows, 1);
        assertNotNull(SplashTest.findText(asia, "2 Videos"));

        asia.performClick();
        Activity videos = AppHost.next();
        assertTrue(videos instanceof PlaylistVideoActivity);
        assertEquals("Asia", ((AppCompatActivity) videos).getSupportActionBar().getTitle());
        RecyclerView videoRows = videos.findViewById(R.id.recycler_view);
        assertEquals(2, videoRows.getAdapter().getItemCount());
        View bangkok = row(videoRows, 1);
        assertNotNull(SplashTest.findText(bangkok, "Bangkok Street Food"));
        bangkok.performClick();
        Activity opened = AppHost.next();
        assertTrue(opened instanceof DailyVideoDetailAvtivity);
        assertEquals("x8sf001", videoId(opened));
    }

    /** J37: a post with a status reaches the HOME feed under my name and my posted videos, newest first, after others' ten lists. */
    @Test
    public void postWithAStatusReachesTheFeedAndMyPostedVideos() {
        // The other user saves ten empty HomeList rows first, so the user's own posts come after a
        // full page of other rows.
        asBobSave(HomeList::new);
        HomeActivity home = AppHost.signedInHome();
        Activity youtube = youtube(home, 0);
        youtube.findViewById(R.id.fab2).performClick();
        // The positive button of the post dialog leads to the status dialog that answer fills in.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer("Best dessert ever");
        assertEquals("Video Posted Successfully", ShadowToast.getTextOfLatestToast());
        Activity dailymotion = dailymotion(home);
        dailymotion.findViewById(R.id.fab2).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer("What a match");
        assertEquals("Video Posted Successfully", ShadowToast.getTextOfLatestToast());

        // Back on the HOME tab, the feed loads again.
        HomeActivity.viewPager.setCurrentItem(0);
        // The HOME tab's view may not exist yet after switching pages, so the test polls for it
        // and then for both feed rows.
        AppHost.waitFor(() -> home.findViewById(R.id.recycler_view_home) != null);
        RecyclerView feed = (RecyclerView) home.findViewById(R.id.recycler_view_home);
        AppHost.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertNotNull(SplashTest.findText(row(feed, i), "Ann Lee"));
        }
        // The feed shows posts in the order they were posted, while "my posted videos" below lists
        // the newest first.
        assertNotNull(SplashTest.findText(row(feed, 0), "Best dessert ever"));
        assertNotNull(SplashTest.findText(row(feed, 1), "What a match"));

        Activity posted = drawer(home, R.id.postvideo);
        RecyclerView rows = posted.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(SplashTest.findText(row(rows, 0), title(dailymotion)));
        assertNotNull(SplashTest.findText(row(rows, 1), title(youtube)));
    }

    /** J54: my posted videos (drawer) list only my posts, newest first; a tap opens the video. */
    @Test
    public void myPostedVideosAreMineNewestFirstAndOpen() throws InterruptedException {
        // The other user's post is saved before signedInHome switches accounts. The two later
        // saves belong to the signed-in user, so only those two may be listed.
        asBob();
        save(postOf("Youtube", "kitchen0002", "Bob's Soup"));
        HomeActivity home = AppHost.signedInHome();
        save(postOf("Youtube", "kitchen0009", "Chocolate Cake"));
        // The pause separates the two saves' creation times so that newest-first order is decided.
        Thread.sleep(20);
        save(postOf("Dailymotion", "x8sf001", "Bangkok Street Food"));

        Activity posted = drawer(home, R.id.postvideo);
        RecyclerView rows = posted.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(SplashTest.findText(row(rows, 1), "Chocolate Cake"));
        View newest = row(rows, 0);
        assertNotNull(SplashTest.findText(newest, "Bangkok Street Food"));
        newest.performClick();
        Activity opened = AppHost.next();
        assertTrue(opened instanceof DailyVideoDetailAvtivity);
        assertEquals("x8sf001", videoId(opened));
    }

    /** J54: when the cloud cannot list my posts (a cloud app where nobody has posted has no HomeList table), the
     *  screen stops its progress bar and shows why. */
    @Test
    public void myPostedVideosShowWhyTheyCannotLoad() throws ReflectiveOperationException {
        HomeActivity home = AppHost.signedInHome();
        // The HomeList entry is removed from the static tables map of com.backendless.Store, so
        // the next query for it fails.
        Field tables = Class.forName("com.backendless.Store").getDeclaredField("tables");
        tables.setAccessible(true);
        ((Map<?, ?>) tables.get(null)).remove("HomeList");

        Activity posted = drawer(home, R.id.postvideo);
        AppHost.idle();
        // A failed load must still hide the progress bar and show the cloud's error message as a
        // toast.
        assertEquals(View.GONE, posted.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Table not found by name 'HomeList'", ShadowToast.getTextOfLatestToast());
    }

    /** J38: "Send as Message" offers the system chooser with the text and link the screen builds. */
    @Test
    public void shareSendsTheVideoLinkThroughTheChooser() {
        HomeActivity home = AppHost.signedInHome();
        Activity youtube = youtube(home, 0);
        // shared cuts the text just past the id, so the fixed link prefix, the encoded title and
        // the id are compared exactly.
        assertEquals("Hey Watch " + title(youtube) + " at here : https://www.sharelink.example/video?VideoTitle="
                + Uri.encode(title(youtube)) + "&videoid=" + videoId(youtube) + "&", shared(youtube));
        // The links of the screen and of the screen opened from its first RELATED row must each
        // open their own video.
        assertLinksOpenTheirVideos(youtube, clickRow(youtube, R.id.recycler_view, 0));
        Activity dailymotion = dailymotion(home);
        assertEquals("Hey Watch " + title(dailymotion) + " at here : https://www.share-link.example/Dailymotion?VideoTitle="
                + Uri.encode(title(dailymotion)) + "&videoid=" + videoId(dailymotion) + "&", shared(dailymotion));
        assertLinksOpenTheirVideos(dailymotion, clickRow(dailymotion, R.id.recycler_view, 0));
    }

    /** Back on a detail screen from the ones opened on top of it, its favourite and post keep its own video. */
    @Test
    public void aDetailScreenBackFromOthersOnTopKeepsItsVideoInItsFavouriteAndPost() {
        HomeActivity home = AppHost.signedInHome();
        Activity first = youtube(home, 0);
        // A screen opened from a RELATED row is the VideoDetailActivityActivity whose own video is
        // under test.
        Activity screen = clickRow(first, R.id.recycler_view, 0);
        assertTrue(screen instanceof VideoDetailActivityActivity);
        Activity next = clickRow(screen, R.id.recycler_view, 1);
        // The screen is paused while further screens open on top of it and is resumed afterwards,
        // as it would be on return. Its favourite and post must then still use its own intent's
        // video.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        Activity top = clickRow(next, R.id.recycler_view, 1);
        assertTrue(top instanceof VideoDetailActivityActivity);
        assertFalse(videoId(top).equals(videoId(screen)));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);

        screen.findViewById(R.id.fab3).performClick();
        // This is the only favourite saved so far, so index 0 is the one fab3 just stored.
        FavList favourite = new FavouriteStore().loadFavourites(screen).get(0);
        assertEquals(title(screen), favourite.gettitle());
        assertEquals(videoId(screen), favourite.getVideoid());
        screen.findViewById(R.id.fab2).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer("Worth a look");
        // Exactly one HomeList row must exist in the cloud, and its first item is the post just
        // made.
        HomeListData post = only(cloud(HomeList.class)).gethvdata().get(0);
        assertEquals(title(screen), post.getVideotitle());
        assertEquals(videoId(screen), post.getVideoid());
    }

    /** The second Dailymotion detail screen (opened from RELATED) stores its video in a favourite and a post. */
    @Test
    public void relatedDailymotionScreenKeepsTheVideoInItsFavouriteAndPost() {
        HomeActivity home = AppHost.signedInHome();
        Activity related = clickRow(dailymotion(home), R.id.recycler_view, 0);
        // The Dailymotion screen's first RELATED row opens DailyVideoDetailAvtivitynew, the screen
        // under test.
        assertTrue(related instanceof DailyVideoDetailAvtivitynew);
        related.findViewById(R.id.fab3).performClick();
        FavList favourite = new FavouriteStore().loadFavourites(related).get(0);
        assertEquals(title(related), favourite.gettitle());
        assertEquals(related.getIntent().getStringExtra("Ownerid"), favourite.getchannelId());
        assertNotNull(favourite.getThumb());

        related.findViewById(R.id.fab2).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer("Seen it");
        HomeListData post = only(cloud(HomeList.class)).gethvdata().get(0);
        assertEquals(title(related), post.getVideotitle());
        assertEquals(related.getIntent().getStringExtra("Ownerid"), post.getChannelid());
        // The post records the signed-in user as its owner, checked through the fb_first_name
        // property.
        assertEquals("Ann", post.getDataowner().getProperty("fb_first_name"));
    }

    /** The detail screen of a row of the YOUTUBE tab's trending list. */
    private static Activity youtube(HomeActivity home, int row) {
        // Page 1 of the static viewPager is the YOUTUBE tab.
        HomeActivity.viewPager.setCurrentItem(1);
        return clickRow(home, R.id.recycler_view_you, row);
    }

    /** The detail screen of the first row of the DAILYMOTION tab's trending list. */
    private static Activity dailymotion(HomeActivity home) {
        // Page 2 of the static viewPager is the DAILYMOTION tab.
        HomeActivity.viewPager.setCurrentItem(2);
        return clickRow(home, R.id.recycler_view_daily, 0);
    }

    /**
     * Runs the drawer menu item's action as if it were tapped and returns the activity that action
     * starts.
     */
    private static Activity drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return AppHost.next();
    }

    /**
     * Polls until the list has been loaded with more than position rows, clicks that row and
     * returns the activity the click started.
     */
    private static Activity clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Lists fill from asynchronous loads, so clicking before the row exists would find no view
        // holder.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        return AppHost.next();
    }

    /**
     * A RecyclerView binds view holders only during layout, so the list is measured and laid out
     * at a fixed size before the row is looked up. A position that does not fit in that height has
     * no holder and makes this throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs pending looper work so a dialog shown by the preceding click is already the latest
     * dialog.
     */
    private static AlertDialog latestDialog() {
        AppHost.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the text into the latest dialog's input and presses its positive button. */
    private static void answer(String text) {
        // Assumes the latest dialog holds the editTextDialogUserInput field; the final idle lets
        // the toasts and cloud callbacks that follow the press run.
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** The link each screen shares (the screen, then the other one its RELATED list opens) names its title whole and opens its video. */
    private static void assertLinksOpenTheirVideos(Activity... videos) {
        for (Activity video : videos) {
            // The link is the text between " at here : " and the first newline, since the footer
            // begins on a new line.
            Uri link = Uri.parse(sharedText(video).split(" at here : ")[1].split("\n")[0]);
            assertEquals(title(video), link.getQueryParameter("VideoTitle"));
            // Clearing the id first means the assertion can pass only if the opened link set it
            // again.
            AppState.videoId = null;
            AppHost.start(new Intent(Intent.ACTION_VIEW, link));
            assertEquals(videoId(video), AppState.videoId);
        }
    }

    /** Presses "Send as Message" in the screen's share dialog; answers the text of the chooser's send intent up to the video id. */
    private static String shared(Activity video) {
        String text = sharedText(video);
        // The cut keeps everything through the id plus the single character after it. For example,
        // if "&videoid=" starts at index 40 and the id is "abc", the end is 40 + 12 + 1 = 53,
        // which keeps the "&" at index 52.
        return text.substring(0, text.indexOf("&videoid=") + ("&videoid=" + videoId(video)).length() + 1);
    }

    /** Presses "Send as Message" in the screen's share dialog; answers the text of the chooser's send intent. */
    private static String sharedText(Activity video) {
        video.findViewById(R.id.fab2).performClick();
        // The neutral button of the post dialog is "Send as Message".
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppHost.idle();
        // The screen starts a chooser, and the ACTION_SEND intent carrying the text is wrapped in
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Every shared text must end with the fixed footer built from the app's package name.
        assertTrue(text.endsWith("\n\nWith this Amazing app\nhttps://play.google.com/store/apps/details?id="
                + RuntimeEnvironment.getApplication().getPackageName()));
        return text;
    }

    /**
     * Both readers take the values from the activity's starting intent, not from its views.
     */
    private static String videoId(Activity video) {
        return video.getIntent().getStringExtra("videoid");
    }

    private static String title(Activity video) {
        return video.getIntent().getStringExtra("videotitle");
    }

    /**
     * Reads the favourites stored in the application context and collects their video addresses.
     */
    private static List<String> favourites() {
        List<String> addresses = new ArrayList<>();
        for (FavList favourite : new FavouriteStore().loadFavourites(RuntimeEnvironment.getApplication())) {
            addresses.add(favourite.getvideoaddress());
        }
        return addresses;
    }

    private static PlayList playlist(String name) {
        BackendlessDataQuery query = new BackendlessDataQuery();
        // Single quotes in the name are doubled for the where clause, so "Rock'n Roll" is sent as
        // 'Rock''n Roll'. Filtering on ownerId keeps other users' playlists of the same name out.
        query.setWhereClause("ownerId = '" + Constants.currentUserId + "' and pname = '" + name.replace("'", "''") + "'");
        // The value AppHost.cloud returns is used as the result of the find that the lambda starts
        // with the given callback.
        BackendlessCollection<PlayList> found = AppHost.cloud(answer -> Backendless.Data.of(PlayList.class).find(query, answer));
        return only(found.getData());
    }

    /**
     * Asserts the playlist holds exactly one entry and returns it.
     */
    private static PlayListData only(PlayList playlist) {
        assertEquals(1, playlist.getPdata().size());
        return playlist.getPdata().get(0);
    }

    /**
     * Asserts the list holds exactly one row and returns it.
     */
    private static <T> T only(List<T> rows) {
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /**
     * Finds rows of the type with no where clause, so every user's rows are included.
     */
    private static <T> List<T> cloud(Class<T> type) {
        BackendlessCollection<T> rows = AppHost.cloud(answer -> Backendless.Data.of(type).find(answer));
        return rows.getData();
    }

    /** Stores an object in the cloud as the signed-in user. */
    private static <T> void save(T object) {
        // getClass is typed as a subclass of T's erasure, so a cast is needed to get Class<T> for
        // Backendless.Data.of.
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) object.getClass();
        AppHost.<T>cloud(answer -> Backendless.Data.of(type).save(object, answer));
    }

    /** Bob, another user, signs in to the cloud. */
    private static void asBob() {
        // Registers the other user and logs that user in. Saves made after this run as that user
        // until signedInHome signs the main user back in.
        AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        AppHost.<BackendlessUser>cloud(answer -> Backendless.UserService.login("bob@example.com", "secret2", answer, false));
    }

    /** Bob saves ten objects first, a full page of the table. */
    private static <T> void asBobSave(Supplier<T> object) {
        // The same supplier is called for each save, so it must return a new object each time.
        asBob();
        for (int i = 0; i < 10; i++) {
            save(object.get());
        }
    }

    /**
     * With no entries this builds an empty playlist, as the ten playlists of the other user are.
     */
    private static PlayList playlistOf(String name, PlayListData... entries) {
        PlayList playlist = new PlayList();
        playlist.setPname(name);
        for (PlayListData entry : entries) {
            playlist.addItem(entry);
        }
        return playlist;
    }

    private static PlayListData entry(String type, String videoId, String title) {
        PlayListData entry = new PlayListData();
        entry.setType(type);
        entry.setVideoid(videoId);
        entry.setVideotitle(title);
        return entry;
    }

    /**
     * The status is set to an empty string, and each HomeList wraps exactly one post.
     */
    private static HomeList postOf(String type, String videoId, String title) {
        HomeListData post = new HomeListData();
        post.setType(type);
        post.setVideoid(videoId);
        post.setVideotitle(title);
        post.setStatus("");
        HomeList list = new HomeList();
        list.addItem(post);
        return list;
    }
}
