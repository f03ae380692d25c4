/*
 * Binds the form's six views, including its toolbar root, from the given root after the base
 * binding, and nulls them on unbind. The one-argument constructor uses the window's decor view as
 * the root. A second unbind throws IllegalStateException because the first one clears target.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateTQPage_ViewBinding extends BaseActivity_ViewBinding {
  private CreateTQPage target;

  @UiThread
  public CreateTQPage_ViewBinding(CreateTQPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTQPage_ViewBinding(CreateTQPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or has another type.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.clBeginTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_root, "field 'clBeginTimeRoot'", ConstraintLayout.class);
    target.clEndTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_end_time_root, "field 'clEndTimeRoot'", ConstraintLayout.class);
    target.clDeadLineTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_deadline_time_root, "field 'clDeadLineTimeRoot'", ConstraintLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    CreateTQPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the page's references to its views.
    target.mFakeToolbar = null;
    target.etInput = null;
    target.clBeginTimeRoot = null;
    target.clEndTimeRoot = null;
    target.clDeadLineTimeRoot = null;
    target.btnSubmit = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
