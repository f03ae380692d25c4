/*
 * Fills the icon and name fields of an IndexActionIV from the sdv_icon and tv_name views of a
 * source view, with a required type check on each. unbind() later sets both to null and drops the
 * target, so a second unbind() throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndexActionIV_ViewBinding<T extends IndexActionIV> implements Unbinder {
  protected T target;

  @UiThread
  public IndexActionIV_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvName = null;

    this.target = null;
  }
}
