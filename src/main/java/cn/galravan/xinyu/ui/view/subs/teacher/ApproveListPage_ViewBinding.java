/*
 * Attaches ApproveListPage's three views after the base activity binding and detaches them in
 * unbind; the one-argument constructor binds against the activity's window decor view.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ApproveListPage_ViewBinding extends BaseActivity_ViewBinding {
  private ApproveListPage target;

  @UiThread
  public ApproveListPage_ViewBinding(ApproveListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveListPage_ViewBinding(ApproveListPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view tree lacks the id or holds a different type there, so the
    // layout must provide all three views.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApproveListPage target = this.target;
    // Unbinding twice throws; the fields are nulled before the base class clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
