/*
 * Binds SearchValueIV's name text and its selection image to the tv_name and iv_select views, and
 * nulls both on unbind. The one-argument constructor searches the item view's own hierarchy.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SearchValueIV_ViewBinding implements Unbinder {
  private SearchValueIV target;

  @UiThread
  public SearchValueIV_ViewBinding(SearchValueIV target) {
    this(target, target);
  }

  @UiThread
  public SearchValueIV_ViewBinding(SearchValueIV target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // iv_select must be an ImageView in the layout, or the required-view lookup throws with the
    // field name in its message.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchValueIV target = this.target;
    // The binding can be cleared only once. After that, target is null and any further unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
