/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/** A player started by hand (startPlayer) that also takes brightness and volume gestures. */
public class ManualPlayer extends ExoUserPlayer {

    public ManualPlayer(Activity activity, MediaSourceBuilder mediaSourceBuilder, VideoPlayerView playerView) {
        super(activity, mediaSourceBuilder, playerView);
    }

    /**
     * Ignored here; the library calls this listener on brightness gestures.
     */
    public void setOnGestureBrightnessListener(OnGestureBrightnessListener listener) {
    }

    public void setOnGestureVolumeListener(OnGestureVolumeListener listener) {
    }

    public void setPlayerGestureOnTouch(boolean enabled) {
    }
}
