/*
 * Declares a single callback with no arguments or result.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

/**
 * <p> 音频焦点监听接口
 */
public interface AudioPlayControl {
  void AudioControl();
}
