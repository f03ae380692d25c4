/*
 * Connects SchoolViewPage's recycler view, refresh layout and state view to the views with
 * matching ids, and clears them again on unbind. The superclass binds the base activity's own
 * fields first.
 */
package cn.galravan.xinyu.ui.view.yx.school;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolViewPage_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolViewPage target;

  @UiThread
  public SchoolViewPage_ViewBinding(SchoolViewPage target) {
    // For an activity, the window's decor view is used as the root that the ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolViewPage_ViewBinding(SchoolViewPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SchoolViewPage target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before super.unbind() clears the base class's bindings.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
