/*
 * Connects an IndADIV to its inflated layout. The constructor looks up the icon, name and desc
 * views by id and type in the source view and stores them in the target's fields; unbind clears
 * those fields and the target reference.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndADIV_ViewBinding<T extends IndADIV> implements Unbinder {
  protected T target;

  @UiThread
  public IndADIV_ViewBinding(T target, View source) {
    this.target = target;

    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvIcon = null;
    target.tvName = null;
    target.tvDesc = null;

    this.target = null;
  }
}
