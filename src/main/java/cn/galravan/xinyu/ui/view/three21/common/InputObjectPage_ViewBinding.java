/*
 * Connects InputObjectPage's fake toolbar, text input layout and edit field to its layout. The
 * one-argument constructor binds against the activity's decor view. The two-argument constructor
 * finds each view by id, checks its type and fails if it is absent. unbind nulls these three
 * fields and then the base class bindings.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class InputObjectPage_ViewBinding extends BaseActivity_ViewBinding {
  private InputObjectPage target;

  @UiThread
  public InputObjectPage_ViewBinding(InputObjectPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    InputObjectPage target = this.target;
    // unbind clears target on its first call, so a repeated unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.textInputContent = null;
    target.etInput = null;

    super.unbind();
  }

  @UiThread
  public InputObjectPage_ViewBinding(InputObjectPage target, View source) {
    super(target, source);

    this.target = target;

    target.mFakeToolbar = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.textInputContent = Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.text_input_content, "field 'textInputContent'", TextInputLayout.class);
    target.etInput = Utils.<EditText>findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }
}
