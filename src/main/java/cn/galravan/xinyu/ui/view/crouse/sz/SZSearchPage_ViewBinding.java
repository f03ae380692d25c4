/*
 * Attaches an SZSearchPage's multi-state view, refresh layout and recycler view fields to views
 * looked up under a root view, and clears them on unbind. The one-argument constructor uses the
 * window's decor view as the root, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SZSearchPage_ViewBinding extends BaseActivity_ViewBinding {
  private SZSearchPage target;

  @UiThread
  public SZSearchPage_ViewBinding(SZSearchPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SZSearchPage_ViewBinding(SZSearchPage target, View source) {
    super(target, source);

    this.target = target;

    // All three lookups throw if their id is missing or the view type differs, so the layout must
    // provide all three ids.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SZSearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mMultiStateView = null;
    target.mRefreshLayout = null;
    target.mRv4Content = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
