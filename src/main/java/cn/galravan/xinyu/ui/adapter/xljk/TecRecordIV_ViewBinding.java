/*
 * Butter Knife binding that fills TecRecordIV's six @BindView fields by looking up each id under a
 * source view. unbind sets the same fields to null and drops the target. This constructor must run
 * before TecRecordIV.bind touches the fields, or bind would dereference null views.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TecRecordIV_ViewBinding implements Unbinder {
  private TecRecordIV target;

  @UiThread
  public TecRecordIV_ViewBinding(TecRecordIV target) {
    // The one-argument form uses the item view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public TecRecordIV_ViewBinding(TecRecordIV target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // absent from the layout or the view is not of the given type. So the layout and the field
    // types must be changed together.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TecRecordIV target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvZw = null;
    target.tvAppoint = null;
    target.tvTime = null;
    target.btnYy = null;
  }
}
