/*
 * Gives a LookPerson2IV its avatar view, a CircleImageView found by the civ_avatar id, and takes
 * it away in unbind(). The binding holds the item only until unbind(), which clears the field and
 * then its own target, so a later call throws.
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
public class LookPerson2IV_ViewBinding<T extends LookPerson2IV> implements Unbinder {

  protected T target;

  @UiThread
  public LookPerson2IV_ViewBinding(T target, View source) {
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
