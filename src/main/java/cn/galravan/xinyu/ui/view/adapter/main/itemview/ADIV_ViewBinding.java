/*
 * Attaches ADIV's icon drawee and its two TextViews from the inflated view by id, and detaches
 * them on unbind. The constructor must run before bind uses the fields, and unbind can run only
 * once.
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

public class ADIV_ViewBinding<T extends ADIV> implements Unbinder {
  protected T target;

  @UiThread
  public ADIV_ViewBinding(T target, View source) {
    this.target = target;

    // The icon id must resolve to a SimpleDraweeView, or the lookup throws.
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvIcon = null;
    target.tvName = null;
    target.tvDesc = null;

    this.target = null;
  }
}
