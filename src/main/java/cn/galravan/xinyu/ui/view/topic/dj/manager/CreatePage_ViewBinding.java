/*
 * Assigns CreatePage's toolbar, type row and content frame fields from the inflated layout by id.
 * Butterknife's findRequiredViewAsType throws if a view is missing or has another type. unbind
 * takes the target before calling the superclass, then sets all three fields to null.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreatePage_ViewBinding<T extends CreatePage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CreatePage_ViewBinding(T target, View source) {
    super(target, source);

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.clTypeRoot = null;
    target.flContent = null;
  }
}
