/*
 * Binds the single CheckBox field of a PopQuestionIV to the view with ID rb in the source, which
 * by default is the item view, and clears it on unbind.
 */
package cn.galravan.xinyu.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PopQuestionIV_ViewBinding implements Unbinder {
  private PopQuestionIV target;

  @UiThread
  public PopQuestionIV_ViewBinding(PopQuestionIV target) {
    this(target, target);
  }

  @UiThread
  public PopQuestionIV_ViewBinding(PopQuestionIV target, View source) {
    this.target = target;

    target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopQuestionIV target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb = null;
  }
}
