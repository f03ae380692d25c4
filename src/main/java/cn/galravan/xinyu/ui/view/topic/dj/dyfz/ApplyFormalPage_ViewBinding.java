/*
 * Connects each view field of ApplyFormalPage to its view in the given layout. It also clears
 * those fields again when the binding is released.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyFormalPage_ViewBinding<T extends ApplyFormalPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ApplyFormalPage_ViewBinding(T target, View source) {
    // Each lookup below is required: it throws if the id is missing from source or the view is not
    // of the given class. The quoted field name appears in that error message.
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
    target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local first, so the fields can still be cleared whatever
    // super.unbind() does to this.target.
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.clApplyName = null;
    target.clIntroduce = null;
    target.tvIntroduce = null;
    target.etContent = null;
  }
}
