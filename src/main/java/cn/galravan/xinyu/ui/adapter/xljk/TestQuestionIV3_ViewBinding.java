/*
 * Butter Knife binding that fills TestQuestionIV3's title view and answer RadioGroup, and nulls
 * both in unbind. It must exist before bind uses these fields, and unbind may be called only once.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TestQuestionIV3_ViewBinding implements Unbinder {
  private TestQuestionIV3 target;

  @UiThread
  public TestQuestionIV3_ViewBinding(TestQuestionIV3 target) {
    this(target, target);
  }

  @UiThread
  public TestQuestionIV3_ViewBinding(TestQuestionIV3 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field is named radioGroup, but its layout id is rg_ans. The quoted name in the error
    // message follows the field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_ans, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestQuestionIV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first makes a second unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.radioGroup = null;
  }
}
