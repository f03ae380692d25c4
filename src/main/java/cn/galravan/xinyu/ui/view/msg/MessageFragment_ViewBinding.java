/*
 * Binds MessageFragment's toolbar and four banner layouts from its root view and clears them in
 * unbind. The constructor fails if any of the five ids is missing under rootView or holds
 * something other than a ConstraintLayout. unbind may run only once and calls the base unbind
 * after nulling the fields.
 */
package cn.galravan.xinyu.ui.view.msg;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {

  private MessageFragment fragment;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment fragment, View rootView) {
    super(fragment, rootView);
    this.fragment = fragment;
    fragment.mFakeToolbar = Utils.findRequiredViewAsType(rootView, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    fragment.clMztjRoot = Utils.findRequiredViewAsType(rootView, R.id.cl_mztj_root, "field 'clMztjRoot'", ConstraintLayout.class);
    fragment.clSysRoot = Utils.findRequiredViewAsType(rootView, R.id.cl_sys_root, "field 'clSysRoot'", ConstraintLayout.class);
    fragment.clSHRoot = Utils.findRequiredViewAsType(rootView, R.id.cl_sg_root, "field 'clSHRoot'", ConstraintLayout.class);
    fragment.clThree21Root = Utils.findRequiredViewAsType(rootView, R.id.cl_321_root, "field 'clThree21Root'", ConstraintLayout.class);
  }

  @Override

  public void unbind() {
    MessageFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of repeating the work.
    fragment = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.mFakeToolbar = null;
    target.clMztjRoot = null;
    target.clSysRoot = null;
    target.clSHRoot = null;
    target.clThree21Root = null;

    super.unbind();
  }
}
