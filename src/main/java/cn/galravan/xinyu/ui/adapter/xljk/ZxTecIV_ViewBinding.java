/*
 * Butter Knife binding that fills ZxTecIV's avatar, name, title, appointment text and button
 * fields from their layout ids, then nulls them in unbind. It must run before those fields are
 * read. unbind may be called once; a second call throws IllegalStateException.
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

public class ZxTecIV_ViewBinding implements Unbinder {
  private ZxTecIV target;

  @UiThread
  public ZxTecIV_ViewBinding(ZxTecIV target) {
    // Uses the target view itself as the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public ZxTecIV_ViewBinding(ZxTecIV target, View source) {
    this.target = target;

    // Every lookup throws, with the field name in its message, when an id is absent or the view
    // has another type.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxTecIV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvZw = null;
    target.tvAppoint = null;
    target.btnYy = null;
  }
}
