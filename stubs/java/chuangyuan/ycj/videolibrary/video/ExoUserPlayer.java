/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import cn.galravan.xinyu.R;

/**
 * The player of one VideoPlayerView. Tapping the view's play hint runs the play-click listener,
 * or startPlayer() if none is set.
 */
public class ExoUserPlayer {

    final Activity activity;
    final MediaSourceBuilder mediaSourceBuilder;
    final VideoPlayerView videoPlayerView;
    private VideoInfoListener videoInfoListener;
    private View.OnClickListener onPlayClickListener;
    private long position;

    public ExoUserPlayer(Activity activity, MediaSourceBuilder mediaSourceBuilder, VideoPlayerView playerView) {
        this.activity = activity;
        this.mediaSourceBuilder = mediaSourceBuilder;
        this.videoPlayerView = playerView;
        playerView.getPlayHintLayout().setOnClickListener(v -> {
            if (onPlayClickListener != null) {
                onPlayClickListener.onClick(v);
            } else {
                startPlayer();
            }
        });
    }

    public void setPlayUri(String uri) {
        mediaSourceBuilder.setMediaUri(Uri.parse(uri));
    }

    /** Video playback is not available: shows the error layout and reports onPlayerError. */
    public void startPlayer() {
        videoPlayerView.getPlayHintLayout().setVisibility(View.GONE);
        ((TextView) videoPlayerView.findViewById(R.id.exo_player_error_text)).setText("视频无法播放");
        videoPlayerView.getErrorLayout().setVisibility(View.VISIBLE);
        if (videoInfoListener != null) {
            videoInfoListener.onPlayerError(new ExoPlaybackException("video playback is not available"));
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void prepare() {
    }

    public void start() {
        startPlayer();
    }

    public void setStartOrPause(boolean value) {
    }

    /**
     * This always returns false here; the library reports whether its player is actually playing.
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * This only stores the position for getCurrentPosition; the library also seeks its player to
     * it.
     */
    public void seekTo(long positionMs) {
        this.position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void setPosition(long resumePosition) {
        this.position = resumePosition;
    }

    public void setSeekBarSeek(boolean isOpenSeek) {
    }

    public void hideControllerView() {
    }

    public void setLoadModel(LoadModelType loadModelType) {
    }

    public void setVideoInfoListener(VideoInfoListener videoInfoListener) {
        this.videoInfoListener = videoInfoListener;
    }

    public void setOnPlayClickListener(View.OnClickListener onClickListener) {
        this.onPlayClickListener = onClickListener;
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** True: the back press is the page's to handle (the stand-in never goes full screen). */
    public boolean onBackPressed() {
        return true;
    }
}
