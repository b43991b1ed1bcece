/*
 * Robolectric tests drive the app's people screens through their real views: searching users,
 * listing followed users, a profile's details, counts and tabs, follow and unfollow, the follow
 * notification, the full-screen picture card with its share, and opening a shared profile link.
 * Each test seeds users and rows in the Backendless cloud with update and save, signs in with
 * signIn, then moves through openPeople, search and openProfile. It reads results back through
 * list, names, page and text, or straight from the cloud with find. Screens and the cloud answer
 * asynchronously, so every check waits on a condition through AppHost.waitFor instead of assuming
 * an order.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Activity.ImageviewActivity;
import com.quadera.hot.videos.mate.Activity.ShareActivity;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.Fragment.UserFriendListFragment;
import com.quadera.hot.videos.mate.Fragment.UserPlaylistFragment;
import com.quadera.hot.videos.mate.Fragment.UserVideopostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Issue 14, people: search users (J20), the people I follow (J21), a user's profile (J48), follow (J49), unfollow
 * (J50), push notifications (J51), the full-screen picture and its share card (J52) and a shared profile link (J53).
 * Each test starts the app and signs in through its screens where the job needs a user.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Test
    public void searchListsOnlyUsersWhoseNamesMatchAndAnEmptyResultListsNone() {
        // registerUser answers the new user's objectId, which later cloud updates, where clauses
        // and profile checks compare against.
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        AppHost.registerUser("bobby@example.com", "secret1", "Bobby", "Marsh");
        AppHost.registerUser("carol@example.com", "secret1", "Carol", "King");
        update(ann, "profile_image", "https://lh3.googleusercontent.com/ann.jpg");
        HomeActivity home = signIn("ann@example.com", ann);
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        // The search item may not exist until the toolbar's menu is built, so the test waits
        // before reading its action view.
        AppHost.waitFor(() -> toolbar.getMenu().findItem(R.id.search_home) != null);
        ((SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search_home))).setQuery(" bob ", true);
        // Submitting the query from Home opens the people screen, which AppHost.next hands back.
        AddFriends people = (AddFriends) AppHost.next();

        // The query " bob " carries spaces on both sides, yet it still lists both users whose
        // first name starts with bob, and neither Carol nor the signed-in user.
        assertEquals(Arrays.asList("Bob Stone", "Bobby Marsh"), names(list(people, R.id.recycler_view, 2)));
        // A query spanning first and last name, "bob sto", narrows the list to the one user whose
        // full name matches.
        assertEquals(Arrays.asList("Bob Stone"), search(people, "bob sto"));
        assertEquals(Arrays.asList("Bob Stone", "Bobby Marsh"), search(people, "bob "));
        // A query that matches nobody lists no rows; search passes -1, so an empty adapter is
        // accepted.
        assertTrue(search(people, "zed").isEmpty());
    }

    @Test
    public void peopleFromTheDrawerAreTheUsersIFollow() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        AppHost.registerUser("carol@example.com", "secret1", "Carol", "King");
        // The following relation is set to stub users that carry only an objectId, so only Bob is
        // followed and Carol is not.
        update(ann, "following", users(bob));
        AddFriends people = openPeople(signIn("ann@example.com", ann));

        // The drawer's list waits for exactly one row, which proves Carol, who is not followed, is
        // left out.
        assertEquals(Arrays.asList("Bob Stone"), names(list(people, R.id.recycler_view, 1)));
    }

    @Test
    public void profileShowsTheUsersDetailsCountsAndThreeTabsOfTheirOwn() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        String carol = AppHost.registerUser("carol@example.com", "secret1", "Carol", "King");
        update(bob, "following", users(carol));
        // Rows owned by both users are seeded so the profile's tabs can be checked to show only
        // Bob's own video and playlist.
        save("HomeListData", "ownerId", bob, "videotitle", "Pancakes", "type", "Youtube", "videoid", "kitchen0001", "status", "Fluffy");
        save("HomeListData", "ownerId", ann, "videotitle", "Waffles", "type", "Youtube", "videoid", "kitchen0002", "status", "Crisp");
        save("PlayList", "ownerId", bob, "pname", "Breakfast");
        save("PlayList", "ownerId", ann, "pname", "Dinner");
        UserActivity profile = openProfile(signIn("ann@example.com", ann), "bob");

        assertEquals("Bob Stone", text(profile, R.id.user_username));
        assertEquals("bob@example.com", text(profile, R.id.user_mail));
        assertEquals("Female", text(profile, R.id.user_sex));
        // The signed-in user does not follow Bob, so the button offers Follow.
        assertEquals("Follow", text(profile, R.id.btn_follow));
        TabLayout tabs = (TabLayout) profile.findViewById(R.id.user_tablayout);
        assertEquals("Posted Videos", tabs.getTabAt(0).getText());
        assertEquals("Playlists", tabs.getTabAt(1).getText());
        assertEquals("Followers", tabs.getTabAt(2).getText());
        // Selecting the last tab makes the pager create all three pages, so page can later find
        // each fragment's view.
        tabs.getTabAt(2).select();
        ViewPager pager = (ViewPager) profile.findViewById(R.id.user_viewpager);
        AppHost.waitFor(() -> pager.getChildCount() == 3);
        // The post count loads asynchronously, and waiting for "1" ensures the counts have arrived
        // before the follower counts are read.
        AppHost.waitFor(() -> "1".equals(text(profile, R.id.text_totalpost)));
        // Bob follows Carol, and nobody follows Bob.
        assertEquals("0", text(profile, R.id.text_totalfollowers));
        assertEquals("1", text(profile, R.id.tv_following));
        // Each page's list must show exactly one row: Bob's single video, then Bob's single
        // playlist, then the one user Bob follows.
        assertEquals(1, list(page(profile, UserVideopostFragment.class), R.id.recycler_view_you, 1).size());
        assertEquals(1, list(page(profile, UserPlaylistFragment.class), R.id.recycler_view_you, 1).size());
        assertEquals(Arrays.asList("Carol King"), names(list(page(profile, UserFriendListFragment.class), R.id.recycler_view_you, 1)));
    }

    @Test
    public void followChangesTheButtonSavesTheRequestAndNotifiesTheUserWithTheFollowersProfile() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        // Setting Bob's deviceId to this device's serial and his status to online makes the follow
        // push for Bob arrive on the test device as a notification.
        update(bob, "deviceId", Build.SERIAL, "status", "online");
        update(ann, "profile_image", "https://lh3.googleusercontent.com/ann.jpg");
        UserActivity profile = openProfile(signIn("ann@example.com", ann), "bob");

        profile.findViewById(R.id.btn_follow).performClick();

        // The button flips right after the click, with no wait, while the push and the saved row
        // follow asynchronously.
        assertEquals("UnFollow", text(profile, R.id.btn_follow));
        Notification note = waitForNotification();
        assertEquals("Ann Lee started following you", shadowOf(note).getContentText());
        // The where clause is built from both ids, and a non-empty result means the follow request
        // row was saved.
        AppHost.waitFor(() -> !find(PushSenddata.class, "followerId = '" + ann + "' and followingId = '" + bob + "'").isEmpty());
        // The notification's content intent opens the follower's profile, carrying the follower's
        // id and the picture set a few lines above.
        UserActivity follower = (UserActivity) AppHost.start(shadowOf(note.contentIntent).getSavedIntent());
        assertEquals(ann, follower.userId);
        assertEquals("Ann Lee", text(follower, R.id.user_username));
        assertEquals("https://lh3.googleusercontent.com/ann.jpg", follower.userImage);
    }

    @Test
    public void unfollowAsksThenChangesTheButtonAndDropsTheUserFromWhomIFollow() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        update(ann, "following", users(bob));
        UserActivity profile = openProfile(signIn("ann@example.com", ann), "bob");
        // The user is already followed, so the profile starts with UnFollow.
        assertEquals("UnFollow", text(profile, R.id.btn_follow));

        profile.findViewById(R.id.btn_follow).performClick();
        // Unfollowing does not happen on the click; it first shows a confirmation dialog naming
        // the user.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(SplashTest.findText(dialog.getWindow().getDecorView(), "Unfollow Bob Stone?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both the button and the signed-in user's following array change only after the cloud
        // answers, so each is waited for.
        AppHost.waitFor(() -> "Follow".equals(text(profile, R.id.btn_follow)));
        AppHost.waitFor(() -> ((Object[]) AppState.currentUser.getProperty("following")).length == 0);
    }

    @Test
    public void aFollowersPushShowsANotificationOpeningTheirProfileWhereFollowingBackPushesToTheirDevice() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        signIn("ann@example.com", ann);
        // Bob followed Ann from his own device: his app's push arrives here as GCM delivers it.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Setting the package limits the broadcast to this app's receiver.
        push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("android-ticker-text", "Bob Stone started following you");
        push.putExtra("android-content-title", "Hot Videos Mate");
        push.putExtra("android-content-text", "Bob Stone started following you");
        // The message is a comma-joined record whose first field is Bob's id and second his full
        // name; the profile the notification opens is built from it.
        push.putExtra("message", bob + ",Bob Stone,https://lh3.googleusercontent.com/bob.jpg," + Build.SERIAL + ",online,bob-device");
        RuntimeEnvironment.getApplication().sendBroadcast(push);

        Notification note = waitForNotification();
        assertEquals("Hot Videos Mate", shadowOf(note).getContentTitle());
        assertEquals("Bob Stone started following you", shadowOf(note).getContentText());
        UserActivity profile = (UserActivity) AppHost.start(shadowOf(note.contentIntent).getSavedIntent());
        assertEquals(bob, profile.userId);
        // The signed-in user does not follow Bob yet, so his profile offers Follow.
        assertEquals("Follow", text(profile, R.id.btn_follow));
        profile.findViewById(R.id.btn_follow).performClick();
        // Following back saves a request row with the signed-in user as follower and Bob as the
        // user followed.
        AppHost.waitFor(() -> !find(PushSenddata.class, "followerId = '" + ann + "' and followingId = '" + bob + "'").isEmpty());
        // The follow-back push went to Bob's device: none came back to this one to replace Bob's notification.
        assertEquals("Bob Stone started following you", shadowOf(notifications().get(0)).getContentText());
    }

    @Test
    public void theProfilePictureOpensFullScreenAndShareOffersTheCardWithTheProfileLink() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        // A user registered with an empty last name is used later to check how a one-word name is
        // split.
        AppHost.registerUser("cher@example.com", "secret1", "Cher", "");
        update(bob, "profile_image", "https://lh3.googleusercontent.com/bob.jpg");
        HomeActivity home = signIn("ann@example.com", ann);
        UserActivity profile = openProfile(home, "bob");
        // This device's media store takes the picture the app writes.
        Uri picture = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Registering one output stream for the first media-store image URI lets the app's write
        // of the picture succeed once, and the share then carries that URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(picture, new ByteArrayOutputStream());

        profile.findViewById(R.id.user_profileimage).performClick();
        // Tapping the profile picture opens the full-screen card for Bob.
        ImageviewActivity card = (ImageviewActivity) AppHost.next();
        // The card shows the first and last name in separate fields, split from the full name
        // shown on the profile.
        assertEquals("Bob", text(card, R.id.txt_name));
        assertEquals("Stone", text(card, R.id.txt_lname));
        assertEquals("bob@example.com", text(card, R.id.txt_email));
        android.widget.ImageView backdrop = (android.widget.ImageView) card.findViewById(R.id.user_profileimage);
        // The picture loads asynchronously, so share is tapped only once the backdrop holds a
        // drawable.
        AppHost.waitFor(() -> backdrop.getDrawable() != null);
        card.findViewById(R.id.btnshare).performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which must carry a JPEG stream and text holding
        // the profile link built from Bob's id and image.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals(picture, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://www.clipstream.example/test?ids=" + bob + "&image=https://lh3.googleusercontent.com/bob.jpg"));

        // The media store takes no second picture: the share says so and the progress dialog goes.
        card.findViewById(R.id.btnshare).performClick();
        assertEquals("Image was not shared", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A one-word name leaves the last name empty.
        openProfile(home, "cher").findViewById(R.id.user_profileimage).performClick();
        ImageviewActivity cher = (ImageviewActivity) AppHost.next();
        assertEquals("Cher", text(cher, R.id.txt_name));
        assertEquals("", text(cher, R.id.txt_lname));
    }

    @Test
    public void aSharedProfileLinkOpensThatProfileWhereFollowAddsItToWhomIFollow() {
        String ann = AppHost.registerUser("ann@example.com", "secret1", "Ann", "Lee");
        String bob = AppHost.registerUser("bob@example.com", "secret1", "Bob", "Stone");
        String carol = AppHost.registerUser("carol@example.com", "secret1", "Carol", "King");
        // Carol follows Bob, so his follower count reads 1 while the signed-in user is not yet
        // following him.
        update(carol, "following", users(bob));
        signIn("ann@example.com", ann);
        // A view intent with the profile link carries the user's id in the ids parameter and the
        // picture in the image parameter, in the same form the share text uses.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.clipstream.example/test?ids=" + bob + "&image=https://lh3.googleusercontent.com/bob.jpg"));

        // Starting the link opens the share profile screen directly, not the regular profile
        // screen.
        ShareActivity profile = (ShareActivity) AppHost.start(link);

        AppHost.waitFor(() -> ((TabLayout) profile.findViewById(R.id.user_tablayout)).getTabCount() == 3);
        assertEquals("Bob Stone", text(profile, R.id.user_username));
        assertEquals("bob@example.com", text(profile, R.id.user_mail));
        assertEquals("Female", text(profile, R.id.user_sex));
        // Carol follows Bob, and Bob follows nobody.
        assertEquals("1", text(profile, R.id.text_totalfollowers));
        assertEquals("0", text(profile, R.id.tv_following));
        assertEquals("Follow", text(profile, R.id.btn_follow));
        // Someone else's profile is shown, so the follow button must be visible.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btn_follow).getVisibility());

        profile.findViewById(R.id.btn_follow).performClick();
        assertEquals("UnFollow", text(profile, R.id.btn_follow));
        // The where clause selects users reached through the signed-in user's following relation;
        // exactly one result means the follow was stored, while Bob's own relation stays empty.
        AppHost.waitFor(() -> find(BackendlessUser.class, "Users[following].objectId = '" + ann + "'").size() == 1);
        assertTrue(find(BackendlessUser.class, "Users[following].objectId = '" + bob + "'").isEmpty());
    }

    // --- the app's screens

    /** Signs in through the login screens and waits for Home to have loaded the user. */
    static HomeActivity signIn(String email, String id) {
        // AppHost.signIn goes through the login screens and answers the Home screen it lands on.
        HomeActivity home = (HomeActivity) AppHost.signIn(email, "secret1");
        // Home counts as ready only when the current user is set to this id and its progress
        // dialog is hidden, so tests never act while it is still loading.
        AppHost.waitFor(() -> AppState.currentUser != null && id.equals(AppState.currentUser.getObjectId())
                && !home.progressDialog.isShowing());
        return home;
    }

    /** The drawer's "users" item. */
    static AddFriends openPeople(HomeActivity home) {
        NavigationView drawer = (NavigationView) home.findViewById(R.id.navigation_view);
        // Performing the drawer's users item opens the people screen the same way a tap would.
        drawer.getMenu().performIdentifierAction(R.id.navigation_users, 0);
        AddFriends people = (AddFriends) AppHost.next();
        // The progress dialog hides once the first list has loaded, and callers rely on that.
        AppHost.waitFor(() -> !people.progressDialog.isShowing());
        return people;
    }

    /** Submits a search in the people screen's search view and answers the names it lists. */
    static List<String> search(AddFriends people, String text) {
        Toolbar toolbar = (Toolbar) people.findViewById(R.id.toolbar);
        SearchView view = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search_home));
        view.setQuery(text, true);
        // The search runs asynchronously behind the progress dialog, so the rows are read only
        // after it hides, and any count is accepted.
        AppHost.waitFor(() -> !people.progressDialog.isShowing());
        return names(list(people, R.id.recycler_view, -1));
    }

    /** Searches people by name from the drawer and taps the first row's name. */
    static UserActivity openProfile(HomeActivity home, String name) {
        AddFriends people = openPeople(home);
        search(people, name);
        // The first row's name is tapped, so the name passed in must put the wanted user first.
        list(people, R.id.recycler_view, -1).get(0).findViewById(R.id.txt_username).performClick();
        UserActivity profile = (UserActivity) AppHost.next();
        // The profile is ready once its three tabs exist, and callers rely on that.
        AppHost.waitFor(() -> ((TabLayout) profile.findViewById(R.id.user_tablayout)).getTabCount() == 3);
        return profile;
    }

    /** The rows a list shows, once it shows the count given (any count for -1). */
    static List<View> list(Object screen, int id, int count) {
        // The screen is either an Activity or a page's View, such as one a fragment shows, so the
        // lookup works for both.
        RecyclerView list = (RecyclerView) (screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id));
        // A count of -1 waits only for an adapter; any other count waits until the adapter holds
        // exactly that many items.
        AppHost.waitFor(() -> list.getAdapter() != null && (count < 0 || list.getAdapter().getItemCount() == count));
        // Measuring and laying out the list at a fixed 720 by 1280 makes it bind view holders;
        // without this, findViewHolderForAdapterPosition answers null, and rows beyond that height
        // may still have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            // Every row must hold a txt_username TextView; names are read in adapter order.
            names.add(((TextView) row.findViewById(R.id.txt_username)).getText().toString());
        }
        return names;
    }

    /** The view of the page a fragment type shows. */
    static View page(UserActivity profile, Class<?> type) {
        // The fragment manager holds only the pages the pager has created, so callers must first
        // bring the pager to create them.
        for (android.support.v4.app.Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // A missing page fails the test with the type's name instead of answering null.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager records every notification posted, in posting order.
        return shadowOf(manager).getAllNotifications();
    }

    static Notification waitForNotification() {
        AppHost.waitFor(() -> !notifications().isEmpty());
        // The first notification posted is answered, so a later notification never replaces the
        // one checked.
        return notifications().get(0);
    }

    // --- data the cloud holds

    static List<BackendlessUser> users(String... ids) {
        List<BackendlessUser> users = new ArrayList<>();
        for (String id : ids) {
            // Each stub carries only an objectId, which is enough for the cloud to store it as a
            // relation value.
            BackendlessUser user = new BackendlessUser();
            user.setProperty("objectId", id);
            users.add(user);
        }
        return users;
    }

    static void update(String id, Object... values) {
        BackendlessUser user = new BackendlessUser();
        user.setProperty("objectId", id);
        // Values come as alternating name and value pairs; an odd count throws an out-of-bounds
        // error, and a non-String name throws a cast error.
        for (int i = 0; i < values.length; i += 2) {
            user.setProperty((String) values[i], values[i + 1]);
        }
        // The update goes to the user service through AppHost.cloud, which passes along the
        // service's answer callback.
        AppHost.<BackendlessUser>cloud(answer -> Backendless.UserService.update(user, answer));
    }

    static void save(String table, Object... values) {
        Map<String, Object> row = new HashMap<>();
        // Values come as alternating column and value pairs, like update; for example ("PlayList",
        // "ownerId", id, "pname", "Breakfast") saves one row with two columns.
        for (int i = 0; i < values.length; i += 2) {
            row.put((String) values[i], values[i + 1]);
        }
        AppHost.<Map>cloud(answer -> Backendless.Data.of(table).save(row, answer));
    }

    static <T> List<T> find(Class<T> type, String where) {
        BackendlessDataQuery query = new BackendlessDataQuery();
        query.setWhereClause(where);
        // The list stays empty until one of the callbacks runs, which lets waitFor tell when the
        // answer arrived.
        final List<List<T>> found = new ArrayList<>();
        Backendless.Data.of(type).find(query, new AsyncCallback<BackendlessCollection<T>>() {
            public void handleResponse(BackendlessCollection<T> response) {
                found.add(response.getData());
            }

            public void handleFault(BackendlessFault fault) {
                // A fault is answered as an empty list, so callers see a failed query as no match.
                found.add(new ArrayList<T>());
            }
        });
        AppHost.waitFor(() -> !found.isEmpty());
        // Only the data of the response's first page is answered.
        return found.get(0);
    }
}
