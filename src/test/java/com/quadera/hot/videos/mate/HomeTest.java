/*
 * Tests the Home screen the app lands on after sign-in: the drawer header, the five tabs, the feed
 * of posts with likes, comments and shares, and the follow-request notifications. Each test first
 * saves users and their posts, likes, comments or requests to the Backendless cloud through
 * AppHost.cloud, then signs in and reads the screen. The helpers post, publish, user and save
 * build data the way the app writes it. The helpers posts and following read back what the cloud
 * holds, and page, feed, firstPost and row reach into the tab pager for the feed and its laid-out
 * rows.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.google.android.youtube.player.RecordingYouTubePlayer;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Adapter.HomePostViewHolder;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.Datamodel.CommentData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;
import com.quadera.hot.videos.mate.Fragment.HomeFragment_new;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Issue 8: the Home screen with its drawer and five tabs (J02), my profile from the drawer header (J12), the feed
 * (J13-J19) and the notifications of follow requests (J27). Ann signs in; Bob is the other user, whose posts, likes,
 * comments and follow request are in the cloud before she starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The signed-in user's credentials, shared by every test; other users get their addresses
     * inline.
     */
    private static final String ANN = "ann@example.com";
    private static final String PASSWORD = "secret1";

    /** Ann has no profile picture: the tabs come when its load fails, as they come with a picture. */
    @Test
    public void freshLoginShowsMyNameAndTheFiveTabs() {
        // The account is registered first because signIn only logs in an account that already
        // exists.
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tablayout_data);
        // The tab count is awaited instead of asserted because the tabs are added asynchronously.
        AppHost.waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("Ann Lee", home.headerName.getText().toString());
        // Tab 0 is HOME. Other tests reach the feed through tab 0 and the follow requests through
        // tab 4.
        assertEquals("HOME", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void resumedSessionShowsTheTabsAndAnEmptyFeedShowsNotFound() {
        String annId = AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        // Ann signed in on an earlier run: the app kept her login, the Backendless session stayed.
        AppHost.<BackendlessUser>cloud(answer -> Backendless.UserService.login(ANN, PASSWORD, answer, true));
        // The stored login detail is what lets the splash skip the login screens, so the screen
        // after the splash is Home itself.
        new SharedPreference().storeUserLoginDetail(RuntimeEnvironment.getApplication(), annId, "Backendless");
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        HomeActivity home = (HomeActivity) AppHost.next();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tablayout_data);
        // The feed adapter is awaited too, because an empty feed has no rows to wait for. With no
        // posts saved, its count is 0.
        AppHost.waitFor(() -> tabs.getTabCount() == 5 && feed(home) != null && feed(home).getAdapter() != null);
        assertEquals("Ann Lee", home.headerName.getText().toString());
        assertEquals(0, feed(home).getAdapter().getItemCount());
        // notfound_text is the feed page's empty-state label. It is VISIBLE here and GONE once a
        // post is listed, as the next feed test checks.
        assertEquals(View.VISIBLE, page(home, 0).findViewById(R.id.notfound_text).getVisibility());
    }

    @Test
    public void drawerHeaderOpensMyProfile() {
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        // profileImage is the drawer header picture; clicking it opens the signed-in user's own
        // profile.
        home.profileImage.performClick();
        UserActivity profile = (UserActivity) AppHost.next();
        assertEquals("Ann Lee", profile.usernameText.getText().toString());
        // The follow button is hidden on one's own profile.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_follow).getVisibility());
    }

    @Test
    public void anotherUsersPostShowsInMyFeed() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        // The post is saved before sign-in, so it is already in the cloud when the feed first
        // loads.
        publish(post(bobId, "Chocolate cake", "kitchen0009"));
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        HomePostViewHolder row = firstPost(home);
        // The thumbnail image arrives after the row is bound, so it is awaited before the text
        // checks.
        AppHost.waitFor(() -> row.thumbnail.getDrawable() != null);
        assertEquals("Chocolate cake", row.titleText.getText().toString());
        assertEquals("Try this", row.statusText.getText().toString());
        assertEquals("Bob Ray", row.profileNameText.getText().toString());
        // Both counts are 0 because post() adds no likes or comments.
        assertEquals("0", row.likeCountText.getText().toString());
        assertEquals("0", row.totalCommentText.getText().toString());
        assertEquals(View.GONE, page(home, 0).findViewById(R.id.notfound_text).getVisibility());
    }

    @Test
    public void postThumbnailOpensItsVideo() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        publish(post(bobId, "Chocolate cake", "kitchen0009"));
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        firstPost(home).thumbnail.performClick();
        assertTrue(AppHost.next() instanceof VideoDetailActivity);
        // RecordingYouTubePlayer keeps the last player made, so the test can read which video the
        // detail screen set on it.
        AppHost.waitFor(() -> RecordingYouTubePlayer.getLastPlayer() != null
                && "kitchen0009".equals(RecordingYouTubePlayer.getLastPlayer().getVideoId()));
    }

    /** Unliking also clears the liked mark, so a later refresh of the rows shows it unliked. */
    @Test
    public void likeAndUnlikeChangeTheCountAndIcon() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        publish(post(bobId, "Chocolate cake", "kitchen0009"), post(bobId, "Lemon tart", "kitchen0010"));
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        // The rows follow the order given to publish, so row 0 is the first post saved.
        HomePostViewHolder cake = firstPost(home);
        cake.likeIcon.performClick();
        AppHost.waitFor(() -> "1".equals(cake.likeCountText.getText().toString()));
        // getCreatedFromResId tells which drawable the icon was set from: like1 once liked, like
        // when not liked.
        assertEquals(R.drawable.like1, shadowOf(cake.likeIcon.getDrawable()).getCreatedFromResId());
        // The row is fetched again after the like, because the list may have rebound that position
        // to another holder.
        HomePostViewHolder liked = row(feed(home), 0);
        liked.likeIcon.performClick();
        AppHost.waitFor(() -> "0".equals(liked.likeCountText.getText().toString()));
        assertEquals(R.drawable.like, shadowOf(liked.likeIcon.getDrawable()).getCreatedFromResId());

        // Liking the second post rebinds the rows, which is when a leftover liked mark on the
        // first post would show again.
        HomePostViewHolder tart = row(feed(home), 1);
        tart.likeIcon.performClick();
        AppHost.waitFor(() -> "1".equals(tart.likeCountText.getText().toString()));
        HomePostViewHolder unliked = row(feed(home), 0);
        assertEquals("0", unliked.likeCountText.getText().toString());
        assertEquals(R.drawable.like, shadowOf(unliked.likeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likersListOpensAndFollowsFromThere() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        HomeListData post = post(bobId, "Chocolate cake", "kitchen0009");
        LikeData like = new LikeData();
        like.setLikeowner(user(bobId));
        like.setOwnerId(bobId);
        // addcommentnew adds the like to the post. Here the poster likes their own post, so the
        // likers list has exactly one row.
        post.addcommentnew(like);
        publish(post);
        String annId = AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        firstPost(home).likeButtonLayout.performClick();
        // likeButtonLayout opens a dialog, and the likers list is found by id in the latest
        // dialog.
        RecyclerView likers = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        AppHost.waitFor(() -> likers.getAdapter() != null);
        View liker = row(likers, 0).itemView;
        assertEquals("Bob Ray", ((TextView) liker.findViewById(R.id.txt_username)).getText().toString());
        ImageView follow = (ImageView) liker.findViewById(R.id.followimg);
        assertEquals(R.drawable.follow, shadowOf(follow.getDrawable()).getCreatedFromResId());
        follow.performClick();
        // The icon turns to following at once, before the cloud has the change. The cloud's
        // following relation is then polled until it holds the poster's objectId.
        assertEquals(R.drawable.following, shadowOf(follow.getDrawable()).getCreatedFromResId());
        AppHost.waitFor(() -> following(annId).contains(bobId));
    }

    /** My own like has no follow button; the row it was on shows the button again for the likers it is reused for. */
    @Test
    public void likersListShowsFollowOnEveryoneButMe() {
        String annId = AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        HomeListData post = post(bobId, "Chocolate cake", "kitchen0009");
        for (int i = 0; i < 8; i++) {
            // The first like is the signed-in user's own. The seven others come from newly
            // registered users, Liker No1 to Liker No7.
            String likerId = i == 0 ? annId : AppHost.registerUser("liker" + i + "@example.com", "secret3", "Liker", "No" + i);
            LikeData like = new LikeData();
            like.setLikeowner(user(likerId));
            like.setOwnerId(likerId);
            post.addcommentnew(like);
        }
        publish(post);
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        firstPost(home).likeButtonLayout.performClick();
        RecyclerView likers = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        AppHost.waitFor(() -> likers.getAdapter() != null);
        // A list one row high, scrolled down a row at a time, reuses the rows it leaves.
        likers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        likers.layout(0, 0, 720, 64);
        // Position 0 is the user's own like, so its follow button is INVISIBLE and keeps its
        // space.
        assertEquals(View.INVISIBLE, likers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.followimg).getVisibility());
        for (int position = 1; position < 8; position++) {
            // Each 64 px step moves one row out of view, so the holder that showed the own like
            // gets rebound to a later liker.
            likers.scrollBy(0, 64);
            for (int i = 0; i < likers.getChildCount(); i++) {
                View liker = likers.getChildAt(i);
                // Only rows of other likers are checked, which skips position 0 while it is still
                // partly on screen.
                if (likers.getChildAdapterPosition(liker) > 0) {
                    assertEquals(View.VISIBLE, liker.findViewById(R.id.followimg).getVisibility());
                }
            }
        }
    }

    @Test
    public void commentsDialogListsThePostsComments() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        HomeListData post = post(bobId, "Chocolate cake", "kitchen0009");
        CommentData comment = new CommentData();
        comment.setComment("Yum");
        comment.setUsername("Bob Ray");
        comment.setCommentowner(user(bobId));
        comment.setOwnerId(bobId);
        // addcomment puts the comment on the post before it is saved, so the feed row shows a
        // count of 1.
        post.addcomment(comment);
        publish(post);
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        HomePostViewHolder row = firstPost(home);
        assertEquals("1", row.totalCommentText.getText().toString());
        row.commentShowLayout.performClick();
        ListView comments = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(1, comments.getAdapter().getCount());
        // The ListView adapter is asked for the row view directly, so no layout is needed.
        View shown = comments.getAdapter().getView(0, null, comments);
        assertEquals("Bob Ray", ((TextView) shown.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("Yum", ((TextView) shown.findViewById(R.id.txt_comment)).getText().toString());
    }

    /** Opening the poster's profile first leaves my name on what I write afterwards. */
    @Test
    public void commentIsSavedUnderMyNameAndTheCountGoesUp() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        publish(post(bobId, "Chocolate cake", "kitchen0009"));
        // PeopleTest.update sets the profile_image property, so the saved comment can be checked
        // for the commenter's picture.
        PeopleTest.update(AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee"), "profile_image", "https://lh3.googleusercontent.com/ann.jpg");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        HomePostViewHolder row = firstPost(home);
        row.profileNameText.performClick();
        // Opening the poster's profile only queues an intent, which is checked and taken off the
        // queue here. The comment written next must still carry the signed-in user's name, not the
        // poster's.
        assertEquals(UserActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row.commentButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txt_create)).setText("Looks great");
        dialog.findViewById(R.id.sendbtn).performClick();
        // The count goes up on screen and the dialog closes before the save reaches the cloud,
        // which is polled afterwards.
        assertEquals("1", row.totalCommentText.getText().toString());
        assertFalse(dialog.isShowing());
        AppHost.waitFor(() -> posts().get(0).getcomment().size() == 1);
        CommentData saved = posts().get(0).getcomment().get(0);
        assertEquals("Looks great", saved.getComment());
        assertEquals("Ann Lee", saved.getUsername());
        // The picture saved with the comment is the one set on the account through profile_image.
        assertEquals("https://lh3.googleusercontent.com/ann.jpg", saved.getImage());
    }

    @Test
    public void shareSendsTheLinkOrRepostsToMyFeed() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        publish(post(bobId, "Chocolate cake", "kitchen0009"));
        AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        HomePostViewHolder row = firstPost(home);
        row.shareButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppHost.idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the intent the chooser wraps under EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Hey Watch Chocolate cake at here : https://www.share-link.example/video?"));
        assertTrue(text, text.contains("videoid=kitchen0009"));

        row.shareButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.editTextDialogUserInput)).setText("Must try");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> "Video Posted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The repost is saved as a second HomeListData in the cloud, with the same video id.
        AppHost.waitFor(() -> posts().size() == 2);
        assertEquals("kitchen0009", posts().get(1).getVideoid());
        // Ann pulls the feed down to refresh it.
        ((HomeFragment_new) home.tabPagerAdapter.getItem(0)).onRefresh();
        // The repost shows only after the refresh, as the second row.
        AppHost.waitFor(() -> feed(home).getAdapter().getItemCount() == 2);
        HomePostViewHolder repost = row(feed(home), 1);
        assertEquals("Ann Lee", repost.profileNameText.getText().toString());
        assertEquals("Chocolate cake", repost.titleText.getText().toString());
        assertEquals("Must try", repost.statusText.getText().toString());
    }

    @Test
    public void followRequestShowsInMyNotificationTab() {
        String bobId = AppHost.registerUser("bob@example.com", "secret2", "Bob", "Ray");
        String annId = AppHost.registerUser(ANN, PASSWORD, "Ann", "Lee");
        PushSenddata request = new PushSenddata();
        request.setFollowingId(annId);
        request.setFollowerId(bobId);
        // The request names the signed-in user as followingId and the other user as followerId,
        // with that user's record attached as follower data.
        request.setSenderDeviceid("unknown");
        request.setSetFollowerdata(user(bobId));
        save(PushSenddata.class, request);
        HomeActivity home = (HomeActivity) AppHost.signIn(ANN, PASSWORD);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tablayout_data);
        AppHost.waitFor(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(4).select();
        // The NOTIFICATION page view exists only once the pager has made it, so the wait is for
        // page() to return a view.
        AppHost.waitFor(() -> page(home, 4) != null);
        RecyclerView requests = (RecyclerView) page(home, 4).findViewById(R.id.recycler_view_you);
        AppHost.waitFor(() -> requests.getAdapter() != null);
        TextView name = (TextView) row(requests, 0).itemView.findViewById(R.id.txt_username);
        assertEquals("Bob Ray", name.getText().toString());
        name.performClick();
        UserActivity profile = (UserActivity) AppHost.next();
        assertEquals(bobId, profile.userId);
        // A profile opened from a notification carries notification=true as a string extra.
        assertEquals("true", profile.getIntent().getStringExtra("notification"));
    }

    /** A post as the app writes one when its owner shares a video: the status, the video, the owner. */
    private static HomeListData post(String ownerId, String title, String videoId) {
        HomeListData post = new HomeListData();
        post.setVideotitle(title);
        post.setType("Youtube");
        post.setStatus("Try this");
        post.setVideoid(videoId);
        post.setThumburl("https://i.ytimg.com/vi/" + videoId + "/mqdefault.jpg");
        // user() gives a BackendlessUser with only its objectId, which is enough to point at the
        // stored account.
        post.setDataowner(user(ownerId));
        post.setOwnerId(ownerId);
        return post;
    }

    /** The owner's list of posts, saved as the app saves it. */
    private static void publish(HomeListData... posts) {
        HomeList list = new HomeList();
        for (HomeListData post : posts) {
            list.addItem(post);
        }
        // The list's owner and name come from the first post, so at least one post must be passed,
        // and all posts are meant to share that owner.
        list.setOwnerId(posts[0].getOwnerId());
        list.setPname(posts[0].getOwnerId());
        save(HomeList.class, list);
    }

    private static BackendlessUser user(String objectId) {
        BackendlessUser user = new BackendlessUser();
        // The objectId set as a property is what identifies the user to the service.
        user.setProperty("objectId", objectId);
        return user;
    }

    private static <T> void save(Class<T> type, T object) {
        // The save goes through cloud, so it blocks until the object is saved and fails the test
        // on a fault.
        AppHost.<T>cloud(answer -> Backendless.Data.of(type).save(object, answer));
    }

    /** The feed's posts as the cloud holds them now. */
    private static List<HomeListData> posts() {
        BackendlessCollection<HomeListData> found = AppHost.cloud(answer -> Backendless.Data.of(HomeListData.class).find(answer));
        // find with no query gives the first page of the table; these tests hold at most two
        // posts.
        return found.getData();
    }

    /** The objectIds of the users the user follows, as the cloud holds them now. */
    private static List<String> following(String userId) {
        BackendlessUser user = AppHost.cloud(answer -> Backendless.Data.of(BackendlessUser.class)
                .findById(userId, Arrays.asList("following"), answer));
        List<String> ids = new ArrayList<>();
        for (Object followed : (Object[]) user.getProperty("following")) {
            ids.add(((BackendlessUser) followed).getObjectId());
        }
        return ids;
    }

    /** The view of a tab's page, once the pager has made it. */
    private static View page(HomeActivity home, int tab) {
        // Gives null until the tab pager exists. getView is also null until the pager has created
        // that tab's fragment view.
        return home.tabPagerAdapter == null ? null : home.tabPagerAdapter.getItem(tab).getView();
    }

    private static RecyclerView feed(HomeActivity home) {
        View page = page(home, 0);
        // recycler_view_home is the feed list inside the HOME page.
        return page == null ? null : (RecyclerView) page.findViewById(R.id.recycler_view_home);
    }

    /** The first post of the HOME tab, once the feed has loaded. */
    private static HomePostViewHolder firstPost(HomeActivity home) {
        // At least one row is awaited, so callers can read row 0 at once.
        AppHost.waitFor(() -> feed(home) != null && feed(home).getAdapter() != null
                && feed(home).getAdapter().getItemCount() > 0);
        return row(feed(home), 0);
    }

    /** The row at a position of a list, laid out as the screen shows it. */
    @SuppressWarnings("unchecked")
    private static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // The list is measured and laid out at 720x1280 px so rows get holders even without a real
        // window. A position outside that area has no holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        T row = (T) list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

}
