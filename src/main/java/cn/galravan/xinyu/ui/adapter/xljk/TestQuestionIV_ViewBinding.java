/*
 * Butter Knife binding that assigns TestQuestionIV's six view fields from their layout ids and
 * sets them back to null in unbind. Construction must come before TestQuestionIV.bind reads the
 * fields. A second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TestQuestionIV_ViewBinding implements Unbinder {
  private TestQuestionIV target;

  @UiThread
  public TestQuestionIV_ViewBinding(TestQuestionIV target) {
    // With one argument, the item view is used as its own lookup root.
    this(target, target);
  }

  @UiThread
  public TestQuestionIV_ViewBinding(TestQuestionIV target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view has another
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tvYc'", TextView.class);
    // divider is declared as a plain View, so the untyped findRequiredView is enough and no cast
    // is checked.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestQuestionIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call throw.
    this.target = null;

    target.tvTitle = null;
    target.tvIn = null;
    target.tvYc = null;
    target.divider = null;
    target.tvTime = null;
    target.btnGoto = null;
  }
}
