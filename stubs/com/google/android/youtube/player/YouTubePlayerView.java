// Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API): an
// empty frame from layouts; initialize answers success with a RecordingYouTubePlayer, posted to the
// main thread.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /**
     * Any context works here; the real view must be created in a YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        RecordingYouTubePlayer.initialize(this, listener);
    }
}
