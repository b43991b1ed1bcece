/*
 * Plays YouTube videos under Robolectric and checks the video id each screen plays, the INFO
 * texts, the related-list paging and the share chooser text. Videos are reached from the signed-in
 * home's tab 1 or from https share links. Related taps alternate between VideoDetailActivity and
 * VideoDetailActivityActivity. Helpers select the RELATED tab, lay a list out at 1080 by 1920 and
 * click a row, returning the activity AppHost reports next. assertPlaying polls
 * RecordingYouTubePlayer's last player for the expected id, and AppState.relatedVideos is read
 * directly to learn what a row holds.
 */
package com.quadera.hot.videos.mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.RecordingYouTubePlayer;
import com.quadera.hot.videos.mate.Activity.ChannelActivity;
import com.quadera.hot.videos.mate.Activity.ShareVideoDetailActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 11, watching YouTube videos: J28 a trending video's detail screen with its INFO tab, J29 the RELATED list
 * alternating between the two detail screens (and its next page), J39 a shared link. J55 (HomeFragment) has no test:
 * no screen reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchYoutubeTest {

    @Test
    public void trendingVideoPlaysAndItsInfoTabShowsTheVideo() {
        Activity detail = openFirstTrendingVideo();
        assertTrue(detail instanceof VideoDetailActivity);
        assertPlaying("kitchen0039");
        TextView title = (TextView) detail.findViewById(R.id.title_vid);
        // The title stays empty until the details arrive, so the test polls for any text before
        // comparing.
        AppHost.waitFor(() -> title.getText().length() > 0);
        assertEquals("Tiramisu", title.getText().toString());
        assertEquals("3,988,179 views", text(detail, R.id.view_count));
        assertEquals("69968", text(detail, R.id.like_count));
        assertEquals("A video by Kitchen Lab.", text(detail, R.id.desc_text));

        detail.findViewById(R.id.channel_title).performClick();
        Intent channel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());
        // The channel screen receives the channel id, not its name, as the channelID extra.
        assertEquals("UCkitchenlab000000000001", channel.getStringExtra("channelID"));
    }

    /** J28 without the network: the INFO tab's dialog goes once the video's details fail to load. */
    @Test
    public void theInfoDialogGoesWhenTheDetailsFailToLoad() {
        Activity home = AppHost.signedInHome();
        ((TabLayout) home.findViewById(R.id.tablayout_data)).getTabAt(1).select();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recycler_view_you);
        // The home list is loaded before going offline, so only requests made after the tap fail.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppHost.offline(() -> {
            clickRow(list, 0);
            // The latest dialog is read right after the click, so the ProgressDialog must already
            // be shown when the tap returns; it must then be dismissed once loading fails.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ProgressDialog);
            AppHost.waitFor(() -> !dialog.isShowing());
        });
    }

    @Test
    public void relatedVideoOpensTheOtherDetailScreenInTurn() {
        Activity detail = openFirstTrendingVideo();
        Activity other = clickRow(relatedList(detail), 0);
        assertTrue(other instanceof VideoDetailActivityActivity);
        assertPlaying("kitchen0023");
        TextView title = (TextView) other.findViewById(R.id.title_vid);
        AppHost.waitFor(() -> title.getText().length() > 0);
        assertEquals("Chicken Noodle Soup", title.getText().toString());

        RecyclerView list = relatedList(other);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The second related row's id is taken from AppState before the click, so the test does
        // not fix which video the row holds.
        String next = AppState.relatedVideos.get(1).getvideoId();
        assertTrue(clickRow(list, 1) instanceof VideoDetailActivity);
        assertPlaying(next);
    }

    @Test
    public void sharedLinkPlaysTheVideoAndBackGoesToTheSplash() {
        AppHost.prepare();
        // The link's query supplies title, id, thumbnail, channel, duration and type; the screen
        // plays the videoid parameter.
        Activity share = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sharelink.example/video?"
                + "VideoTitle=WinterCampinginLapland&videoid=trails00002&thumburl=https://i.ytimg.com/vi/trails00002/default.jpg"
                + "&channelid=UCtrailnotes000000000002&channelname=TrailNotes&videoduration=PT14M&videotype=Det")));
        assertTrue(share instanceof ShareVideoDetailActivity);
        assertPlaying("trails00002");
        TextView description = (TextView) share.findViewById(R.id.desc_text);
        AppHost.waitFor(() -> description.getText().length() > 0);
        assertEquals("Minus twenty outside: tent, sleeping bag and the northern lights.", description.getText().toString());
        share.findViewById(R.id.fab2).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share button starts a chooser whose EXTRA_INTENT holds the share intent; its
        // EXTRA_TEXT starts with a fixed phrase and a link rebuilt from the title and id.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text itself is the failure message, so a mismatch prints the whole string.
        assertTrue(text, text.startsWith("Hey Watch WinterCampinginLapland at here : https://www.sharelink.example/video?"
                + "VideoTitle=WinterCampinginLapland&videoid=trails00002&"));

        share.onBackPressed();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndOfTheRelatedListLoadsTheNextPage() {
        AppHost.prepare();
        // This link carries no thumburl, channelname or duration, so the screen has to open with
        // those parameters missing.
        Activity share = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sharelink.example/video?"
                + "VideoTitle=SourdoughBreadin24Hours&videoid=kitchen0001&channelid=UCkitchenlab000000000001&videotype=Det")));
        RecyclerView list = relatedList(share);
        // The first related page holds 50 rows before any scrolling.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50);
        lay(list);
        list.scrollBy(0, 100000);
        // Besides growth past 50, the wait requires no null left in relatedVideos, so the loading
        // placeholder must be gone. The final 54 means the next page added 4.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 50 && !AppState.relatedVideos.contains(null));
        assertEquals(54, list.getAdapter().getItemCount());
        assertEquals(54, AppState.relatedVideos.size());
    }

    /** Signs in, opens the YOUTUBE tab and taps its first video. */
    private static Activity openFirstTrendingVideo() {
        Activity home = AppHost.signedInHome();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tablayout_data);
        tabs.getTabAt(1).select();
        AppHost.idle();
        return clickRow((RecyclerView) home.findViewById(R.id.recycler_view_you), 0);
    }

    /** Opens the RELATED tab of a detail screen. */
    private static RecyclerView relatedList(Activity detail) {
        ((TabLayout) detail.findViewById(R.id.tablayout)).getTabAt(1).select();
        AppHost.idle();
        return (RecyclerView) detail.findViewById(R.id.recycler_view);
    }

    private static Activity clickRow(RecyclerView list, int row) {
        // Waits for the row, lays the list out, then clicks the bound row. Rows beyond the
        // 1920-pixel viewport have no view holder and would fail here with a NullPointerException.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        lay(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppHost.next();
    }

    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void assertPlaying(String videoId) {
        // Polls because the player is created and handed its video after the screen starts; the
        // check needs the last recorded player to exist and to hold this id.
        AppHost.waitFor(() -> RecordingYouTubePlayer.getLastPlayer() != null
                && videoId.equals(RecordingYouTubePlayer.getLastPlayer().getVideoId()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
