/*
 * Binds PlanListPage's toolbar, state view, refresh layout and recycler view to the views in its
 * layout, and releases them again. The one-argument constructor searches the activity's decor
 * view. The other constructor looks up each required id under source and fails if any view is
 * missing or has the wrong type. unbind nulls all four fields and the target, then calls the base
 * unbind.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class PlanListPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, so a second unbind throws IllegalStateException.
   */
  private PlanListPage target;

  @UiThread
  public PlanListPage_ViewBinding(PlanListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanListPage_ViewBinding(PlanListPage target, View source) {
    super(target, source);

    this.target = target;

    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeToolbar = null;
    target.multiStateView = null;
    target.refreshLayout = null;
    target.mRvContent = null;

    super.unbind();
  }
}
