/*
 * Butter Knife binding that fills YyIV's seven view fields, including the avatar, text views and
 * accept and cancel buttons, from their layout ids. unbind nulls all seven and drops the target.
 * It must be built before the fields are used, and a second unbind throws IllegalStateException.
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

public class YyIV_ViewBinding implements Unbinder {
  private YyIV target;

  @UiThread
  public YyIV_ViewBinding(YyIV target) {
    // The one-argument form treats the target view as the lookup root.
    this(target, target);
  }

  @UiThread
  public YyIV_ViewBinding(YyIV target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout or the view is
    // not of the stated class. So renaming an id or changing a widget type needs a matching change
    // here.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YyIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail fast.
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvStuNumber = null;
    target.tvMajor = null;
    target.tvTime = null;
    target.btnAccept = null;
    target.btnCancel = null;
  }
}
