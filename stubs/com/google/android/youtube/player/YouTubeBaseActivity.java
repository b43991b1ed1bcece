// Stand-in for com.google.android.youtube.player.YouTubeBaseActivity (YouTube Android Player API):
// the activity a YouTubePlayerView lives in. The stand-in's views need nothing from it.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * This stub is empty; the real activity drives the lifecycle of its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
