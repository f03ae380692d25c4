/*
 * Wraps one MediaPlayer that plays audio on the music stream, keeps its own PlayerState next to
 * it, and reports start, pause, resume and finish through a PlayerCallback. A caller sets the
 * callback and then calls setDataSourceAndPrepare while STOPPED. The asynchronous prepare ends in
 * onPrepared, which asks AudioFocusHelper for focus and starts playback when focus is granted.
 * pause, pauseByUser and resume move between PLAYING and PAUSED, and the App-wide pause flag
 * records a user pause so a later focus gain after prepare does not restart audio. Completion and
 * stop both reset the player to STOPPED, ready for a new source.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.ui.view.topic.audio.base.AudioFocusHelper;

import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * MP3播放 自定义封装
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Must be set before playback starts, because startPlayback, resumePlayback, both pause
     * methods and onCompletion call it directly.
     */
    PlayerCallback playerCallback;
    /**
     * getPosition and getDuration query the player only in PAUSED or PLAYING, and
     * setDataSourceAndPrepare acts only in STOPPED.
     */
    protected PlayerState state = PlayerState.STOPPED;
    protected MediaPlayer mediaPlayer = new MediaPlayer();

    protected AudioFocusHelper focusHelper;

    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * ERROR is entered only when setting the data source throws. Only stop leaves it, by setting
     * STOPPED.
     */
    public enum PlayerState {
        ERROR, PLAYING, PAUSED, STOPPED
    }


    /**
     * MediaPlayer状态的变化回调：开始、暂停、继续、完成
     */
    interface PlayerCallback {
        void onPause();

        void onResume();

        void onFinish();

        void onStart();
    }

    public AudioPlayer() {
        // Both listeners point back at this object, so prepare and completion events arrive in
        // onPrepared and onCompletion.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //mediaPlayer准备完成监听
        mediaPlayer.setOnPreparedListener(this);
        //mediaPlayer播放完成监听
        mediaPlayer.setOnCompletionListener(this);

        focusHelper = new AudioFocusHelper();
    }

    /**
     * Playback starts at once when focus is granted at request time. Otherwise it starts later
     * from onFocusGained, and only if the user has not paused in between. The user-pause flag is
     * cleared after the request whatever its result.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        //当MediaPlayer准备完成，播放音频
        if (focusHelper != null) {
            if (focusHelper.requestFocus(new AudioFocusHelper.AudioFocusListener() {
                @Override
                public void onFocusGained() {
                    if (!App.getInstance().isAudioPause()) {
                        startPlayback();
                    }
                }

                @Override
                public void onFocusLost() {
                    pause();
                }
            }) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                startPlayback();
            }
            App.getInstance().setAudioPause(false);
        }
    }

    /**
     * Reports the finish before resetting, then moves to STOPPED so setDataSourceAndPrepare
     * accepts the next source.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        playerCallback.onFinish();
        state = PlayerState.STOPPED;
        mediaPlayer.reset();
    }

    /**
     * Milliseconds from the player while PAUSED or PLAYING. In STOPPED or ERROR it returns 0
     * instead of asking the player.
     */
    public int getPosition() {
        if (mediaPlayer != null && (state == PlayerState.PAUSED || state == PlayerState.PLAYING)) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public int getDuration() {
        if (mediaPlayer != null && (state == PlayerState.PAUSED || state == PlayerState.PLAYING)) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public boolean isStopped() {
        return state == PlayerState.STOPPED;
    }

    /**
     * Used for the first start after prepare; it differs from resumePlayback only in which
     * callback fires.
     */
    private void startPlayback() {
        mediaPlayer.start();
        playerCallback.onStart();
        state = PlayerState.PLAYING;
    }

    private void resumePlayback() {
        mediaPlayer.start();
        playerCallback.onResume();
        state = PlayerState.PLAYING;
    }

    /**
     * Does nothing unless STOPPED, so a playing source must be stopped first. Preparation
     * continues in onPrepared. A source that throws on setDataSource moves the player to ERROR,
     * and nothing plays.
     */
    public void setDataSourceAndPrepare(String dataSource) {
        if (mediaPlayer != null) {
            if (state == PlayerState.STOPPED) {
                try {
                    mediaPlayer.setDataSource(dataSource);
                    mediaPlayer.prepareAsync();
                } catch (IOException | IllegalArgumentException e) {
                    Logger.e("MP3Player", e.toString());
                    e.printStackTrace();
                    state = PlayerState.ERROR;
                }
            }
        }
    }

    /**
     * Acts only from PAUSED. It plays now if focus is granted immediately, or later from
     * onFocusGained. That later gain resumes without checking the user-pause flag, and the flag is
     * cleared either way.
     */
    public void resume() {
        if (mediaPlayer != null && state == PlayerState.PAUSED) {
            if (focusHelper != null && focusHelper.requestFocus(new AudioFocusHelper.AudioFocusListener() {
                @Override
                public void onFocusGained() {
                    resumePlayback();
                }

                @Override
                public void onFocusLost() {
                    pause();
                }
            }) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                resumePlayback();
            }
            App.getInstance().setAudioPause(false);
        }
    }

    /**
     * Same as pause, but it also sets the App-wide flag, which stops onPrepared's later focus gain
     * from starting playback.
     */
    public void pauseByUser() {
        if (mediaPlayer != null && state == PlayerState.PLAYING) {
            mediaPlayer.pause();
            playerCallback.onPause();
            state = PlayerState.PAUSED;
            App.getInstance().setAudioPause(true);
        }
    }

    /**
     * Leaves the user-pause flag alone. Focus loss uses this, so regaining focus can resume.
     */
    public void pause() {
        if (mediaPlayer != null && state == PlayerState.PLAYING) {
            mediaPlayer.pause();
            playerCallback.onPause();
            state = PlayerState.PAUSED;
        }
    }


    /**
     * Stops the player only if it is really playing, then resets from any state, including PAUSED
     * or ERROR, and ends STOPPED.
     */
    public void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            state = PlayerState.STOPPED;
            mediaPlayer.reset();
        }
    }
}
