/*
 * Binds and releases the recycler view, refresh layout and state view of ZiXunListFt. There is
 * only a two-argument constructor, so the caller supplies the fragment's root view, and each
 * required view is assigned by id into the fragment's fields. unbind clears them and may run only
 * once.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZiXunListFt_ViewBinding extends BaseFragment_ViewBinding {
  private ZiXunListFt target;

  @UiThread
  public ZiXunListFt_ViewBinding(ZiXunListFt target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails and names the quoted field when the id is missing or holds a different
    // view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ZiXunListFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check with
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multiStateView = null;

    super.unbind();
  }
}
