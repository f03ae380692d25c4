/*
 * Finds the single AppCompatTextView of a GradeIV by id and stores it in the view's field. unbind
 * clears the field and the target, and throws if called twice.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class GradeIV_ViewBinding<T extends GradeIV> implements Unbinder {
  protected T target;

  @UiThread
  public GradeIV_ViewBinding(T target, View source) {
    this.target = target;

    // The class passed here must match the view found under this id, or the lookup fails.
    target.appCompatTextView = Utils.findRequiredViewAsType(source, R.id.appCompatTextView, "field 'appCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appCompatTextView = null;

    this.target = null;
  }
}
