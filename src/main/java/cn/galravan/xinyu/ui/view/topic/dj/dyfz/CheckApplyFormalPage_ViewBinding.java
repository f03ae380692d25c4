/*
 * Connects each view field of CheckApplyFormalPage to its view in the given layout, including the
 * unlabeled radio group and the reason box. It sets those fields back to null when the binding is
 * released, so the page keeps no reference to its views afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckApplyFormalPage_ViewBinding<T extends CheckApplyFormalPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CheckApplyFormalPage_ViewBinding(T target, View source) {
    // After the base class binds its fields, each lookup below requires the id to exist in source
    // and to match the stated class. A wrong id or view type fails here, at bind time, rather than
    // later in the page.
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
    target.clFzdx = Utils.findRequiredViewAsType(source, R.id.cl_fzdx, "field 'clFzdx'", ConstraintLayout.class);
    target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
    target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so clearing the fields does not
    // depend on what the base call does to this.target.
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.clCreate = null;
    target.clFzdx = null;
    target.clBelongOrgan = null;
    target.clIntroduce = null;
    target.clContent = null;
    target.group = null;
    target.etReason = null;
  }
}
