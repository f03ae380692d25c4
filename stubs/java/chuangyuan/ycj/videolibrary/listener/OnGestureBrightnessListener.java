/*
 * Stand-in for yjPlayer VideoPlayModule 2.x (yangchaojiang, com.ycjiang:VideoPlayModule), which no
 * reachable registry serves (JCenter only), nor the ExoPlayer it is built on. Video playback is
 * not available here: starting a player shows the error layout and reports an error.
 */
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureBrightnessListener {
    void setBrightnessPosition(int mMax, int currIndex);
}
