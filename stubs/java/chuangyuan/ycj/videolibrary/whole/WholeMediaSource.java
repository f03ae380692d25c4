/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.whole;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.video.MediaSourceBuilder;

/** The media source builder of the library's "whole" module (all formats). */
public class WholeMediaSource extends MediaSourceBuilder {

    public WholeMediaSource(Context context, DataSourceListener listener) {
        super(context, listener);
    }
}
