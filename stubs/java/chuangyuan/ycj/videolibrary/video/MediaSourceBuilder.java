/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

/** Holds what is to be played: a media source made from a URI. */
public class MediaSourceBuilder {

    private MediaSource mediaSource;

    public MediaSourceBuilder(Context context, DataSourceListener listener) {
    }

    /**
     * Any URI gives an empty source; the library's is playable.
     */
    public MediaSource initMediaSource(Uri uri) {
        return new MediaSource() {
        };
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setMediaUri(Uri uri) {
        setMediaSource(initMediaSource(uri));
    }
}
