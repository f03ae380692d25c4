/*
 * Connects RecordIV's annotated view fields to the views in its inflated layout and later clears
 * them again. The constructors look up each id under the source view through Butter Knife's
 * required-view lookup, which throws if an id is missing or has the wrong type. unbind nulls every
 * field once and rejects any later call.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding implements Unbinder {
  private RecordIV target;

  @UiThread
  public RecordIV_ViewBinding(RecordIV target) {
    // The item view serves as its own source, so every id is searched within RecordIV's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public RecordIV_ViewBinding(RecordIV target, View source) {
    this.target = target;

    // The quoted field names serve only to label the error message when a lookup fails. iv_more is
    // bound as a TextView, so the layout must declare that view as a TextView or a subclass of it.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_pic, "field 'viewFlipper'", ViewFlipper.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.iBtn = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordIV target = this.target;
    // Clearing target on the first call makes a second unbind fail with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTarget = null;
    target.tvTheme = null;
    target.iBtn = null;
  }
}
