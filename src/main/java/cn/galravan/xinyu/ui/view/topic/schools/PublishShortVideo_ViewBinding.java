/*
 * Binds the four views of the short-video layout to the fields of PublishShortVideo after the base
 * binding runs. unbind clears those fields after the base unbind.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.MyVideoView;

public class PublishShortVideo_ViewBinding<T extends PublishShortVideo> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PublishShortVideo_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if its id is missing from source or the view has another class, and the
    // error names the quoted field.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", AppCompatEditText.class);
    target.mPlayVideo = Utils.findRequiredViewAsType(source, R.id.m_play_video, "field 'mPlayVideo'", MyVideoView.class);
    target.mSendVideo = Utils.findRequiredViewAsType(source, R.id.ll_send_video, "field 'mSendVideo'", LinearLayout.class);
    target.mIvSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'mIvSend'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind(), so the clearing below does not rely on
    // this.target afterwards.
    PublishShortVideo target = (PublishShortVideo) this.target;

    super.unbind();

    target.mEtContent = null;
    target.mPlayVideo = null;
    target.mSendVideo = null;
    target.mIvSend = null;
  }
}
