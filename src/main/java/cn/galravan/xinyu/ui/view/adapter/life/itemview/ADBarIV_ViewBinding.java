/*
 * Binds an ADBarIV's background ImageView, found by the iv_ad_bg id under source, and clears it in
 * unbind(). The lookup throws if that view is absent or is not an ImageView, and unbind() throws
 * if it is called a second time.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

// Generated code from Butter Knife. Do not modify!
public class ADBarIV_ViewBinding<T extends ADBarIV> implements Unbinder {

  protected T target;

  @UiThread
  public ADBarIV_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAdBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_bg, "field 'ivAdBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdBg = null;

    this.target = null;
  }
}
