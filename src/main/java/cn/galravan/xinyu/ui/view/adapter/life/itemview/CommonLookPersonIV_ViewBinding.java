/*
 * Binds a CommonLookPersonIV's avatar to the CircleImageView with the civ_avatar id in its layout
 * and releases it in unbind(). If that view is missing, the lookup throws an exception rather than
 * leaving the field null. A second unbind() throws because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class CommonLookPersonIV_ViewBinding<T extends CommonLookPersonIV> implements Unbinder {

  protected T target;

  @UiThread
  public CommonLookPersonIV_ViewBinding(T target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;

    this.target = null;
  }
}
