/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.listener;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {

    void onPlayStart(long currPosition);

    void onLoadingChanged();

    void onPlayerError(@Nullable ExoPlaybackException e);

    void onPlayEnd();

    void isPlaying(boolean playWhenReady);
}
