// Stand-in player for the YouTube Android Player API (com.google.android.youtube.player): it plays
// nothing and records what it was asked to load. A test reads it through getLastPlayer() (the player
// the latest initialize created) and getVideoId() / getPlaylistId().
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

public final class RecordingYouTubePlayer implements YouTubePlayer {

    private static volatile RecordingYouTubePlayer lastPlayer;

    private String videoId;
    private String playlistId;

    private RecordingYouTubePlayer() {
    }

    /** The player the latest initialize created, or null if none was. */
    public static RecordingYouTubePlayer getLastPlayer() {
        return lastPlayer;
    }

    /** The video last loaded, or null. */
    public String getVideoId() {
        return videoId;
    }

    /** The playlist last loaded, or null. */
    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void loadPlaylist(String playlistId) {
        this.playlistId = playlistId;
    }

    /**
     * Answers an initialize: success with a new player, not restored, on the main thread after
     * initialize returns (callers set what to play after calling it).
     */
    static void initialize(final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
        // Initialization always succeeds here, while the real player API fails when no suitable
        // YouTube app is installed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RecordingYouTubePlayer player = new RecordingYouTubePlayer();
                lastPlayer = player;
                listener.onInitializationSuccess(provider, player, false);
            }
        });
    }
}
