/*
 * Requests transient audio focus on the music stream and passes each focus change to a caller's
 * AudioFocusListener as gained or lost. The AudioManager and the platform listener are created
 * lazily on the first requestFocus call and then reused.
 */
package cn.galravan.xinyu.ui.view.topic.audio.base;

import android.content.Context;
import android.media.AudioManager;

import cn.galravan.xinyu.common.App;

/**
 * 音频焦点
 *
 */

public class AudioFocusHelper {

    /**
     * Built once on the first request and never replaced, so it keeps calling the listener from
     * that first call; listeners passed to later calls are not used.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioManager audioManager;

    public interface AudioFocusListener {
        void onFocusLost();

        void onFocusGained();
    }

    /**
     * Returns the status code from AudioManager.requestAudioFocus unchanged, so the caller decides
     * what a refused request means.
     */
    public int requestFocus(AudioFocusListener listener) {
        if (audioManager == null) {
            audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }

        if (focusListener == null) {
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Groups the three gain kinds into onFocusGained and the three loss kinds,
                    // including duck-only losses, into onFocusLost; any other code is ignored.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:

                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:

                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            listener.onFocusGained();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:

                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            listener.onFocusLost();
                            break;
                    }

                }
            };
        }
        return audioManager.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
