/*
 * Binds the single header TextView of an EduMainIV and clears it in unbind(). The view is found
 * under source by the tv_title id. unbind() may be called only once, because it nulls target and a
 * second call then throws.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

// Generated code from Butter Knife. Do not modify!
public class EduMainIV_ViewBinding<T extends EduMainIV> implements Unbinder {

  protected T target;

  @UiThread
  public EduMainIV_ViewBinding(T target, View source) {
    this.target = target;

    target.recyHeader = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'recyHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyHeader = null;

    this.target = null;
  }
}
