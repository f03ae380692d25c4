/*
 * The constructor puts an internal prepared listener on VideoView. That listener records the
 * MediaPlayer, marks the view ready, applies the looping flag and then calls any listener the
 * caller set. setOnPreparedListener is overridden so a caller's listener is stored instead of
 * replacing the internal one.
 */
package cn.galravan.xinyu.widget.customview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that can loop and tells whether its video is ready: setLooping applies now if the
 * player is prepared, else as soon as it is.
 */
public class MyVideoView extends VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer player;
    private boolean looping;
    private boolean prepared;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            player = mp;
            prepared = true;
            // Applies a setLooping call made before the video was ready.
            mp.setLooping(looping);
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setVideoPath(String path) {
        // A new path clears the old player, so isPrepared is false and setLooping only stores the
        // flag until the new video is prepared.
        prepared = false;
        player = null;
        super.setVideoPath(path);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void startPlayback() {
        start();
    }
}
