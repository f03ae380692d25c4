/*
 * Ties the nine view fields of a RelativeHeadIV to children of a source view and releases them on
 * unbind. Eight fields are ConstraintLayout rows and tvAddress is a TextView. The constructor
 * resolves all of them by id, and unbind drops its own reference to the target before it nulls
 * each field.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RelativeHeadIV_ViewBinding implements Unbinder {
  private RelativeHeadIV target;

  @UiThread
  public RelativeHeadIV_ViewBinding(RelativeHeadIV target) {
    // Using the item itself as the source needs its layout to be inflated already, since the
    // lookups search its children.
    this(target, target);
  }

  @UiThread
  public RelativeHeadIV_ViewBinding(RelativeHeadIV target, View source) {
    this.target = target;

    target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
    target.clJobRoot = Utils.findRequiredViewAsType(source, R.id.cl_job_root, "field 'clJobRoot'", ConstraintLayout.class);
    target.clXzjbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzjb_root, "field 'clXzjbRoot'", ConstraintLayout.class);
    target.clXzzwRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzzw_root, "field 'clXzzwRoot'", ConstraintLayout.class);
    target.clXbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xb_root, "field 'clXbRoot'", ConstraintLayout.class);
    target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
    // tvAddress is the only field looked up as a TextView, so pointing it at a ConstraintLayout
    // row id would fail the type check.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clContactRoot = Utils.findRequiredViewAsType(source, R.id.cl_contact_root, "field 'clContactRoot'", ConstraintLayout.class);
    target.clEmailRoot = Utils.findRequiredViewAsType(source, R.id.cl_email_root, "field 'clEmailRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeHeadIV target = this.target;
    // Throwing here limits unbind to a single call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNameRoot = null;
    target.clJobRoot = null;
    target.clXzjbRoot = null;
    target.clXzzwRoot = null;
    target.clXbRoot = null;
    target.clZbRoot = null;
    target.tvAddress = null;
    target.clContactRoot = null;
    target.clEmailRoot = null;
  }
}
