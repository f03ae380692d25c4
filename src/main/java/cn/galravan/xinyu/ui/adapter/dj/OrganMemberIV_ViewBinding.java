/*
 * Binds the title, time text and CheckBox of an OrganMemberIV from a source view and nulls them in
 * unbind. It requires the same ids and types as the OrganIV binding, which fits both rows sharing
 * the dj_organ_iv layout. Each binding instance can be cleared only once.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class OrganMemberIV_ViewBinding implements Unbinder {
  private OrganMemberIV target;

  @UiThread
  public OrganMemberIV_ViewBinding(OrganMemberIV target) {
    // The row serves as its own search root.
    this(target, target);
  }

  @UiThread
  public OrganMemberIV_ViewBinding(OrganMemberIV target, View source) {
    this.target = target;

    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganMemberIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns a repeated unbind into an exception.
    this.target = null;

    target.topicTitle = null;
    target.tvTime = null;
    target.cb_selected = null;
  }
}
