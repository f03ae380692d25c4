/*
 * Binds NewVideoPlayerPage's video player view for ButterKnife, on top of the base activity
 * bindings, and clears that field again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NewVideoPlayerPage_ViewBinding<T extends NewVideoPlayerPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NewVideoPlayerPage_ViewBinding(T target, View source) {
    super(target, source);

    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
  }

  @Override
  public void unbind() {
    // Keeping a local reference lets the field be cleared after the base unbind has run.
    T target = this.target;
    super.unbind();

    target.videoPlayerView = null;
  }
}
