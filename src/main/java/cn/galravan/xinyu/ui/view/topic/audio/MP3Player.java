/*
 * Plays one MP3 at a time through a single reused MediaPlayer, tracking its own state and
 * reporting start, pause, resume and completion to an ActionOPListener. playNew is accepted only
 * in STOPPED and prepares asynchronously, and onPrepared then requests audio focus and starts
 * playback once focus is granted. playGoOn resumes from PAUSED in the same way. Focus loss pauses
 * through onPause4Focus, which, unlike onPause, leaves the app's user-pause flag alone. The
 * listener must be set before playback starts, because start, pause, resume and completion all
 * call it directly.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.ui.view.topic.audio.base.AudioFocusHelper;

import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * 负责播放mp3
 */

public class MP3Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
  ActionOPListener listener;

  public void setOPListener(ActionOPListener listener) {
    this.listener = listener;
  }


  public static enum MP3State {
    ERROR, PLAYING, PAUSED, STOPPED;
  }

  public static final String PLAY_START = "play_start";
  public static final String PLAY_PAUSE = "play_pause";
  public static final String PLAY_GOON = "play_go_on";
  public static final String PLAY_COMPLETION = "play_completion";

  public static final String PREV = "prev";
  public static final String NEXT = "next";

  public static final String NOTIF_PLAY_PAUSE = "notifcation_play_pause";
  public static final String NOTIF_CLOSE = "notifcation_close";


  /**
   * The player starts in STOPPED, so the first playNew call is accepted.
   */
  protected MP3State state = MP3State.STOPPED;
  protected MediaPlayer mediaPlayer ;

  protected AudioFocusHelper audioFocusManager;

  public MP3Player() {
    mediaPlayer  = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnCompletionListener(this);
    audioFocusManager = new AudioFocusHelper();
  }


  @Override
  public void onPrepared(MediaPlayer mp) {
    if (audioFocusManager != null) {
      // 申请音频焦点
      int requestCode = audioFocusManager.requestFocus(new AudioFocusHelper.AudioFocusListener() {
        @Override
        public void onFocusGained() {
          //焦点回来后,如果是用户手动暂停的, 则不继续播放
          if (!App.getInstance().isAudioPause()){
            playVoice();
          }
        }
        @Override
        public void onFocusLost() {
          onPause4Focus();
        }
      });
      // Playback starts here only if focus is granted at once; otherwise only onFocusGained can
      // start it.
      if (requestCode == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        //播放
        playVoice();
      }
      App.getInstance().setAudioPause(false);
    }
  }

  /**
   * The player is reset before the listener runs, so the listener can load the next track.
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    mediaPlayer.reset();
    state = MP3State.STOPPED;
    listener.doCompletion();
  }



  public MP3State getState() {
    return state;
  }

  public int getProgress() {
    // Position and duration are read only in PAUSED or PLAYING, when prepared media is loaded; in
    // every other state 0 is returned.
    if (mediaPlayer != null && (state == MP3State.PAUSED || state == MP3State.PLAYING)) {
      return mediaPlayer.getCurrentPosition();
    }
    return 0;
  }

  public int getDuration() {
    if (mediaPlayer != null && (state == MP3State.PAUSED || state == MP3State.PLAYING)) {
      return mediaPlayer.getDuration();
    }
    return 0;
  }

  public boolean isPlaying() {
    return (state == MP3State.PLAYING);
  }

  public boolean isPaused() {
    return (state == MP3State.PAUSED);
  }

  public boolean isStopped() {
    return (state == MP3State.STOPPED);
  }

  private void playVoice(){
    mediaPlayer.start();
    listener.doStart();
    // The listener runs before the state changes, so inside doStart isPlaying() still returns
    // false.
    state = MP3State.PLAYING;
  }
  private void playGoon(){
    mediaPlayer.start();
    listener.doGoon();
    state = MP3State.PLAYING;
  }

  /**
   * 播放新得mp3
   *
   * @param path 音频地址
   */
  public void playNew(String path) {
    // Calls in PLAYING, PAUSED or ERROR are ignored, so onStop must run first; it resets the state
    // to STOPPED from any of these.
    if (mediaPlayer != null && state == MP3State.STOPPED) {
      try {
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
      } catch (IOException | IllegalArgumentException e) {
        Logger.e("MP3Player", e.toString());
        e.printStackTrace();
        state = MP3State.ERROR;
      }
    }
  }
  /**
   * 继续上次暂停的位置播放
   */
  public void playGoOn(){
    if (mediaPlayer != null && state == MP3State.PAUSED) {
      // With no focus helper, the state stays PAUSED and only the user-pause flag is cleared.
      if (audioFocusManager != null) {
        // 申请音频焦点
        int requestCode = audioFocusManager.requestFocus(new AudioFocusHelper.AudioFocusListener() {
          @Override
          public void onFocusGained() {
            playGoon();
          }

          @Override
          public void onFocusLost() {
            onPause4Focus();
          }
        });
        if (requestCode == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
          //播放
          playGoon();
        }
      }
      App.getInstance().setAudioPause(false);
    }
  }

  public void onPause(){
    if (mediaPlayer != null && state == MP3State.PLAYING) {
      mediaPlayer.pause();
      listener.doPause();
      state = MP3State.PAUSED;
      // This marks the pause as user-initiated, so a later focus gain in the onPrepared listener
      // does not resume playback.
      App.getInstance().setAudioPause(true);
    }
  }
  /**
   * Called on focus loss. It pauses the same way but keeps the user-pause flag unchanged, so
   * regaining focus can resume playback.
   */
  public void onPause4Focus(){
    if (mediaPlayer != null && state == MP3State.PLAYING) {
      mediaPlayer.pause();
      listener.doPause();
      state = MP3State.PAUSED;
    }
  }

  public void onStop(){
    if (mediaPlayer != null) {
      // stop() runs only while playing, and reset() then returns the player to idle so a new
      // source can be set.
      if (mediaPlayer.isPlaying())
        mediaPlayer.stop();
      state = MP3State.STOPPED;
      mediaPlayer.reset();
    }
  }

  /**
   * Attached through setOPListener; only one listener is held at a time.
   */
  interface ActionOPListener{
    void doStart();
    void doPause();
    void doGoon();
    void doCompletion();
  }

}
