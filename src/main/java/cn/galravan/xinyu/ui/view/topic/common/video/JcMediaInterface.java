package cn.galravan.xinyu.ui.view.topic.common.video;

import cn.jzvd.JZMediaSystem;

/**
 * The media engine the app's video pages hand to JZVideoPlayer.setMediaInterface(): the
 * library's MediaPlayer-based engine.
 */
public class JcMediaInterface extends JZMediaSystem {
}
