/*
 * Wires the six child views of a DormSimpleIV2 to its fields by id and clears them again on
 * unbind. A missing or wrongly typed view throws during construction, and unbind throws if the
 * bindings were already cleared.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class DormSimpleIV2_ViewBinding implements Unbinder {
  private DormSimpleIV2 target;

  @UiThread
  public DormSimpleIV2_ViewBinding(DormSimpleIV2 target) {
    // The tile itself is the lookup root for its child ids.
    this(target, target);
  }

  @UiThread
  public DormSimpleIV2_ViewBinding(DormSimpleIV2 target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.ivLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
    target.ivCore = Utils.findRequiredViewAsType(source, R.id.iv_core, "field 'ivCore'", ImageView.class);
    // cl_bg must be a ConstraintLayout, because bind sets its background to show the checked
    // state.
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormSimpleIV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the tile's references to its child views.
    target.tvName = null;
    target.tvLeave = null;
    target.ivPoint = null;
    target.ivLeave = null;
    target.ivCore = null;
    target.clBg = null;
  }
}
