/*
 * Wires the four view fields of an ActivityIV to views looked up by id in a source view, which is
 * the item itself when only the target is given, and detaches them again on unbind. Every lookup
 * is required, so a layout that lacks one of these ids or holds a different view type there fails
 * at construction.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV_ViewBinding implements Unbinder {
  private ActivityIV target;

  @UiThread
  public ActivityIV_ViewBinding(ActivityIV target) {
    this(target, target);
  }

  @UiThread
  public ActivityIV_ViewBinding(ActivityIV target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.sdvOne = Utils.findRequiredViewAsType(source, R.id.sdv_one, "field 'sdvOne'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityIV target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.sdvOne = null;
  }
}
