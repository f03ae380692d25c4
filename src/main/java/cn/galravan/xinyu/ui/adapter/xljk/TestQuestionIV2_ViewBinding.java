/*
 * Butter Knife binding that fills TestQuestionIV2's five view fields from the ids in its layout
 * and clears them again in unbind. It must be built before TestQuestionIV2.bind runs. unbind works
 * once and throws IllegalStateException on a second call.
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

public class TestQuestionIV2_ViewBinding implements Unbinder {
  private TestQuestionIV2 target;

  @UiThread
  public TestQuestionIV2_ViewBinding(TestQuestionIV2 target) {
    // With one argument, the item view is both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public TestQuestionIV2_ViewBinding(TestQuestionIV2 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestQuestionIV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast.
    this.target = null;

    target.tvTitle = null;
    target.tvQuestionNumber = null;
    target.tvIn = null;
    target.tvTime = null;
    target.btnGoto = null;
  }
}
