/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galravan.xinyu.R;

/** A black screen holding the layouts of res/layout/stub_video_player_view.xml. */
public class VideoPlayerView extends FrameLayout {

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    /**
     * Only a placeholder is inflated; the library's view also holds the video surface and playback
     * controls.
     */
    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(R.layout.stub_video_player_view, this, true);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.stub_vpv_title)).setText(title);
    }

    public ImageView getPreviewImage() {
        return (ImageView) findViewById(R.id.exo_preview_image);
    }

    public View getPlayHintLayout() {
        return findViewById(R.id.stub_vpv_play_hint);
    }

    public View getReplayLayout() {
        return findViewById(R.id.stub_vpv_replay);
    }

    public View getErrorLayout() {
        return findViewById(R.id.stub_vpv_error);
    }

    public View getGestureBrightnessLayout() {
        return findViewById(R.id.stub_vpv_gesture_brightness);
    }

    public View getGestureAudioLayout() {
        return findViewById(R.id.stub_vpv_gesture_audio);
    }

    public View getGestureProgressLayout() {
        return findViewById(R.id.stub_vpv_gesture_progress);
    }
}
