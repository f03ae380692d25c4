/*
 * Wires the bill list page to its views: the constructor finds the state view, refresh layout and
 * recycler view by id and assigns them to the page's fields. unbind nulls those same fields and
 * then lets the base binding release its own.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WalletBillListPage_ViewBinding extends BaseActivity_ViewBinding {
  private WalletBillListPage target;

  @UiThread
  public WalletBillListPage_ViewBinding(WalletBillListPage target) {
    // Binds against the activity window's decor view, so the page's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    WalletBillListPage target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRefreshLayout = null;
    target.mRvBills = null;

    super.unbind();
  }

  @UiThread
  public WalletBillListPage_ViewBinding(WalletBillListPage target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mRvBills = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvBills'", RecyclerView.class);
  }
}
