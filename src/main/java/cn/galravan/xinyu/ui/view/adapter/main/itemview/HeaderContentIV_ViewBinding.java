/*
 * Binds the eight views of HeaderContentIV for ButterKnife, including the JZVideoPlayerStandard
 * and the picture grid, and nulls them on unbind. findRequiredViewAsType fails with the quoted
 * field description when an id is absent from the layout or its view has another type.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HeaderContentIV_ViewBinding<T extends HeaderContentIV> implements Unbinder {
  protected T target;

  @UiThread
  public HeaderContentIV_ViewBinding(T target, View source) {
    this.target = target;
    // The avatar is a SimpleDraweeView, so HeaderContentIV can load it through Fresco.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mAvatar'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", AppCompatTextView.class);
    // The publish time goes into the view with id tv_school.
    target.mPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mPubTime'", AppCompatTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mContent'", AppCompatTextView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", SimpleDraweeView.class);
    target.mMJcVideo = Utils.findRequiredViewAsType(source, R.id.m_jc_video, "field 'mMJcVideo'", JZVideoPlayerStandard.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mUserName = null;
    target.mPubTime = null;
    target.mContent = null;
    target.mIvMenu = null;
    target.listPics = null;
    target.ivOne = null;
    target.mMJcVideo = null;

    this.target = null;
  }
}
