// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment (YouTube Android Player API):
// a framework fragment from a layout <fragment> tag showing an empty frame; initialize answers
// success with a RecordingYouTubePlayer, posted to the main thread.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The developer key is ignored; the real fragment rejects a null or empty key.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        RecordingYouTubePlayer.initialize(this, listener);
    }
}
