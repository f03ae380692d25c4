/*
 * Fills PopQuestionIV's check box field from the view with id rb and clears it on unbind. The
 * lookup fails if that view is absent or is not a CheckBox, and a second unbind throws
 * IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PopQuestionIV_ViewBinding<T extends PopQuestionIV> implements Unbinder {
  protected T target;

  @UiThread
  public PopQuestionIV_ViewBinding(T target, View source) {
    this.target = target;

    target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRb = null;

    this.target = null;
  }
}
