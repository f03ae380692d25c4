/*
 * Binds RenShiListPage's recycler view, refresh layout and state view on top of the base activity
 * bindings, and on unbind releases them before the base class releases its own.
 */
package cn.galravan.xinyu.ui.view.jy.renshi;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RenShiListPage_ViewBinding extends BaseActivity_ViewBinding {
  private RenShiListPage target;

  @UiThread
  public RenShiListPage_ViewBinding(RenShiListPage target) {
    // When no view is given, the decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenShiListPage_ViewBinding(RenShiListPage target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    RenShiListPage target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
