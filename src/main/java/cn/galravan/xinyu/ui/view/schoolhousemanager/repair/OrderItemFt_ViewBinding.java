/*
 * Binds OrderItemFt's state view, refresh layout and RecyclerView to views found by id under the
 * given root, after the base class binds its own. unbind nulls these fields and then defers to the
 * base class. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrderItemFt_ViewBinding extends BaseFragment_ViewBinding {
  private OrderItemFt target;

  @UiThread
  public OrderItemFt_ViewBinding(OrderItemFt target, View source) {
    super(target, source);

    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderItemFt target = this.target;
    // Target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.materialRefreshLayout = null;
    target.mRv4Content = null;

    super.unbind();
  }
}
