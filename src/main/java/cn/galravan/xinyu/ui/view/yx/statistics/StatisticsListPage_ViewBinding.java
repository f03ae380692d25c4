/*
 * Butter Knife binding that assigns StatisticsListPage's recycler view and state view from the
 * layout and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as the lookup root. findRequiredViewAsType fails at bind time if an id is missing or
 * the view has another type.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StatisticsListPage_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsListPage target;

  @UiThread
  public StatisticsListPage_ViewBinding(StatisticsListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override public void unbind() {
    StatisticsListPage target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mMultiStateView = null;

    super.unbind();
  }

  @UiThread
  public StatisticsListPage_ViewBinding(StatisticsListPage target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }
}
