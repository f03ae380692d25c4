/*
 * Copies the three views this page needs from a root view into the activity's fields, and clears
 * them again on unbind, after the base binding has done the same for its own views.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ActivityConnPage_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityConnPage target;

  @UiThread
  public ActivityConnPage_ViewBinding(ActivityConnPage target) {
    // The window's decor view is used as the root, so the ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityConnPage_ViewBinding(ActivityConnPage target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong type makes this throw, and the quoted field name
    // appears in the error message.
    target.msvActivity = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'msvActivity'", MultiStateView.class);
    target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialRefreshLayout.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityConnPage target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msvActivity = null;
    target.loadmoreLayout = null;
    target.rvActivity = null;

    // The base binding is cleared only after this class's own fields.
    super.unbind();
  }
}
