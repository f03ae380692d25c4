/*
 * Binds and releases the views of ZhaoPinListPage. The one-argument constructor uses the window's
 * decor view as the root, and the two-argument one finds each required view by id and writes it
 * straight into the activity's package-visible fields. unbind clears those fields and may run only
 * once.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZhaoPinListPage_ViewBinding extends BaseActivity_ViewBinding {
  private ZhaoPinListPage target;

  @UiThread
  public ZhaoPinListPage_ViewBinding(ZhaoPinListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPinListPage_ViewBinding(ZhaoPinListPage target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails and names the quoted field when the id is missing or holds a
    // different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ZhaoPinListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes a second unbind call fail the check above
    // with IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
