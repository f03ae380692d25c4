/*
 * Binds the page's three views from the given root after the base binding, and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the root. A second unbind
 * throws IllegalStateException because the first one clears target.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RelativeListPage_ViewBinding extends BaseActivity_ViewBinding {
  private RelativeListPage target;

  @UiThread
  public RelativeListPage_ViewBinding(RelativeListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelativeListPage_ViewBinding(RelativeListPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the message.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMoreLayout'", MaterialRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelativeListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.multiStateView = null;
    target.loadMoreLayout = null;
    target.mRvContent = null;

    super.unbind();
  }
}
