/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.listener.OnCoverMapImageListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.utils.AnimUtils;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * Builder stores the data source, URI, resume position and three of the listeners, and create()
 * passes them to an ExoUserPlayer bound to the activity's VideoPlayerView. The gesture,
 * full-screen, window, progress, brightness, volume and seek-gesture setters ignore their argument
 * in this stub and only return the builder, while the library applies each one to the player it
 * builds.
 */
public class VideoPlayerManager {

    /** Builds the ExoUserPlayer of the VideoPlayerView with the given id in the activity. */
    public static class Builder {

        private final Activity activity;
        private final VideoPlayerView videoPlayerView;
        private MediaSourceBuilder mediaSourceBuilder;
        private DataSourceListener dataSourceListener;
        private String playUri;
        private long position;
        private VideoInfoListener videoInfoListener;
        private View.OnClickListener onPlayClickListener;
        private OnCoverMapImageListener onCoverMapImageListener;

        public Builder(Activity activity, int type, int reId) {
            this.activity = activity;
            this.videoPlayerView = (VideoPlayerView) activity.findViewById(reId);
        }

        public Builder setDataSource(DataSourceListener listener) {
            this.dataSourceListener = listener;
            return this;
        }

        public Builder setDataSource(MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Builder setTitle(String title) {
            videoPlayerView.setTitle(title);
            return this;
        }

        public Builder setPlayUri(String uri) {
            this.playUri = uri;
            return this;
        }

        public Builder setPlayUri(Uri uri) {
            return setPlayUri(uri.toString());
        }

        public Builder setPosition(long resumePosition) {
            this.position = resumePosition;
            return this;
        }

        public Builder setPlayerGestureOnTouch(boolean enabled) {
            return this;
        }

        public Builder setVerticalFullScreen(boolean verticalFullScreen) {
            return this;
        }

        public Builder addVideoInfoListener(VideoInfoListener videoInfoListener) {
            this.videoInfoListener = videoInfoListener;
            return this;
        }

        public Builder addOnWindowListener(VideoWindowListener windowListener) {
            return this;
        }

        public Builder addUpdateProgressListener(AnimUtils.UpdateProgressListener listener) {
            return this;
        }

        public Builder setOnGestureBrightnessListener(OnGestureBrightnessListener listener) {
            return this;
        }

        public Builder setOnGestureVolumeListener(OnGestureVolumeListener listener) {
            return this;
        }

        public Builder setOnGestureProgressListener(OnGestureProgressListener listener) {
            return this;
        }

        public Builder setOnPlayClickListener(View.OnClickListener onClickListener) {
            this.onPlayClickListener = onClickListener;
            return this;
        }

        public Builder setOnCoverMapImage(OnCoverMapImageListener listener) {
            this.onCoverMapImageListener = listener;
            return this;
        }

        public ExoUserPlayer create() {
            if (mediaSourceBuilder == null) {
                mediaSourceBuilder = new WholeMediaSource(activity, dataSourceListener);
            }
            ExoUserPlayer player = new ExoUserPlayer(activity, mediaSourceBuilder, videoPlayerView);
            if (playUri != null) {
                player.setPlayUri(playUri);
            }
            player.setPosition(position);
            player.setVideoInfoListener(videoInfoListener);
            player.setOnPlayClickListener(onPlayClickListener);
            if (onCoverMapImageListener != null) {
                onCoverMapImageListener.onCoverMap(videoPlayerView.getPreviewImage());
            }
            return player;
        }
    }
}
