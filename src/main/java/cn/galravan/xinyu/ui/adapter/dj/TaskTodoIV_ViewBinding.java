/*
 * Wires the progress bar, the name and value texts, the arrow and the divider of a task progress
 * row into its fields by id, and on unbind clears each of them and the target.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TaskTodoIV_ViewBinding implements Unbinder {
  private TaskTodoIV target;

  @UiThread
  public TaskTodoIV_ViewBinding(TaskTodoIV target) {
    this(target, target);
  }

  @UiThread
  public TaskTodoIV_ViewBinding(TaskTodoIV target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its type.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTodoIV target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvName = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vDivider = null;
  }
}
