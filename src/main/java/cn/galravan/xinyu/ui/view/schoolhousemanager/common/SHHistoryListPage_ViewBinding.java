/*
 * Wires the state view, refresh layout and RecyclerView of SHHistoryListPage from a root view,
 * after the base class has done its own binding. unbind clears all three fields and then lets the
 * base class release its part. The one-argument constructor uses the window's decor view as the
 * root, so it works only once the activity's content view is set.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SHHistoryListPage_ViewBinding extends BaseActivity_ViewBinding {
  private SHHistoryListPage target;

  @UiThread
  public SHHistoryListPage_ViewBinding(SHHistoryListPage target) {
    // The whole window is searched, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHHistoryListPage_ViewBinding(SHHistoryListPage target, View source) {
    super(target, source);

    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SHHistoryListPage target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.materialRefreshLayout = null;
    target.mRv4Content = null;

    super.unbind();
  }
}
