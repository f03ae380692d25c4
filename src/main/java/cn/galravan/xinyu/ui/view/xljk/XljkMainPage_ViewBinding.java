/*
 * Binds the page's state view (msv_activity) and recycler view (recycler_view) under the given
 * root, and unbind clears both fields before calling the base unbind.
 */
package cn.galravan.xinyu.ui.view.xljk;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XljkMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private XljkMainPage target;

  @UiThread
  public XljkMainPage_ViewBinding(XljkMainPage target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    XljkMainPage target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;

    super.unbind();
  }

  @UiThread
  public XljkMainPage_ViewBinding(XljkMainPage target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a MultiStateView. The quoted field name is
    // used in the message.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_activity, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
