/*
 * Connects OrderItemFt4Worker's state view, refresh layout and list to the inflated layout by id,
 * and detaches them on unbind so the fragment keeps no view references.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrderItemFt4Worker_ViewBinding extends BaseFragment_ViewBinding {
  private OrderItemFt4Worker target;

  @UiThread
  public OrderItemFt4Worker_ViewBinding(OrderItemFt4Worker target, View source) {
    // The base binding fills the fields inherited from the base fragment before this class sets
    // its own.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderItemFt4Worker target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.materialRefreshLayout = null;
    target.mRv4Content = null;

    // Base-class fields are cleared after this class's three fields.
    super.unbind();
  }
}
