/*
 * Sets CreatePage's three bound view fields from views looked up under a root view, which is the
 * window's decor view by default. Every lookup is required, so a layout missing one of these ids
 * fails at bind time, and the error names the field. unbind nulls the fields and drops the target,
 * so calling it twice throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreatePage_ViewBinding extends BaseActivity_ViewBinding {
  private CreatePage target;

  @UiThread
  public CreatePage_ViewBinding(CreatePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    CreatePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFakeToolbar = null;
    target.clTypeRoot = null;
    target.flContent = null;
    super.unbind();
  }

  @UiThread
  public CreatePage_ViewBinding(CreatePage target, View source) {
    super(target, source);
    this.target = target;
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }
}
