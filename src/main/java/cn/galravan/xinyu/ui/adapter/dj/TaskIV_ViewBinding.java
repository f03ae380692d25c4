/*
 * Finds the five task text views in the item view by id and assigns them to its fields; unbind
 * releases them and blocks a second unbind.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TaskIV_ViewBinding implements Unbinder {
  private TaskIV target;

  @UiThread
  public TaskIV_ViewBinding(TaskIV target) {
    // Passes the target as the source view, so the lookups search the item view itself.
    this(target, target);
  }

  @UiThread
  public TaskIV_ViewBinding(TaskIV target, View source) {
    this.target = target;

    // Every field is required: a missing id or a view that is not a TextView throws at bind time,
    // with the field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreatePerson = Utils.findRequiredViewAsType(source, R.id.tv_create_person, "field 'tvCreatePerson'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreateTime = null;
    target.tvCreatePerson = null;
    target.tvType = null;
    target.tvContent = null;
  }
}
