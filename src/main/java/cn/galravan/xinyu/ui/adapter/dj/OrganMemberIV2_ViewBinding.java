/*
 * Binds the title, time text and RadioButton of an OrganMemberIV2 by id and nulls them in unbind.
 * The checkbox id must resolve to a RadioButton here, whereas the CheckBox bindings require a
 * CheckBox. A layout used by both kinds of row would therefore fail one of them.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class OrganMemberIV2_ViewBinding implements Unbinder {
  private OrganMemberIV2 target;

  @UiThread
  public OrganMemberIV2_ViewBinding(OrganMemberIV2 target) {
    this(target, target);
  }

  @UiThread
  public OrganMemberIV2_ViewBinding(OrganMemberIV2 target, View source) {
    this.target = target;

    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganMemberIV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds this null and throws.
    this.target = null;

    target.topicTitle = null;
    target.tvTime = null;
    target.cb_selected = null;
  }
}
