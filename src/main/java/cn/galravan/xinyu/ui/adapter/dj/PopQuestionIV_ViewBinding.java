/*
 * Looks up the checkbox inside the item view, stores it in the view's field, and clears it again
 * on unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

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
    // The item view is its own root, so it serves as both target and search source.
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
    // Because target is cleared on the first call, a second unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb = null;
  }
}
