/*
 * Looks up the required my_jc_video view in the inflated layout and stores it in the page's
 * mJcVideo field, failing at bind time if the view is absent or of another type. unbind lets the
 * parent release its state first and then clears that field.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.ui.view.topic.common.video.JCVideoView;

public class SZEduVideoPage_ViewBinding<T extends SZEduVideoPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SZEduVideoPage_ViewBinding(T target, View source) {
    super(target, source);

    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.my_jc_video, "field 'mJcVideo'", JCVideoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mJcVideo = null;
  }
}
