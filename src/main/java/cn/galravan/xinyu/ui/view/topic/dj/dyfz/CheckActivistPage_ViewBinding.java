/*
 * Connects every view field that CheckActivistPage reads, from the toolbar through the radio group
 * and the reason box, to its view in the given layout. It then clears those fields when the
 * binding is released, so the page stops holding its views.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckActivistPage_ViewBinding<T extends CheckActivistPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CheckActivistPage_ViewBinding(T target, View source) {
    // The base class binds its own fields first. Each lookup below then requires its id to be
    // present in source and of the stated class, and throws if either fails.
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
    target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_executor, "field 'clExecutor'", ConstraintLayout.class);
    target.tvExecutor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tvExecutor'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the field resets below do not rely
    // on this.target after that call.
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.clCreate = null;
    target.clBelongOrgan = null;
    target.clContent = null;
    target.clExecutor = null;
    target.tvExecutor = null;
    target.group = null;
    target.etReason = null;
  }
}
