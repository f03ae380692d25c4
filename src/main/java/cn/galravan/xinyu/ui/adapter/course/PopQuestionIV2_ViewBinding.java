/*
 * Looks up the single, multiple and judge containers of a PopQuestionIV2 by ID in a source view
 * and stores them in its fields; unbind nulls them and may run only once.
 */
package cn.galravan.xinyu.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class PopQuestionIV2_ViewBinding implements Unbinder {
  private PopQuestionIV2 target;

  @UiThread
  public PopQuestionIV2_ViewBinding(PopQuestionIV2 target) {
    this(target, target);
  }

  @UiThread
  public PopQuestionIV2_ViewBinding(PopQuestionIV2 target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or the view is not of the given class.
    target.rgSingle = Utils.findRequiredViewAsType(source, R.id.rg_single, "field 'rgSingle'", RadioGroup.class);
    target.llMultiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'llMultiple'", LinearLayout.class);
    target.rgJudge = Utils.findRequiredViewAsType(source, R.id.rg_judge, "field 'rgJudge'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopQuestionIV2 target = this.target;
    // Reached on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSingle = null;
    target.llMultiple = null;
    target.rgJudge = null;
  }
}
