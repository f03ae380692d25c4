/*
 * Binds AttentionPage's recycler view, refresh layout and state view from a root view, which
 * defaults to the activity's decor view. findRequiredViewAsType fails at once if an id is absent
 * or its view has another type. unbind nulls the page's fields before the base binding releases
 * its own.
 */
package cn.galravan.xinyu.ui.view.me.attention;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AttentionPage_ViewBinding extends BaseActivity_ViewBinding {
  private AttentionPage target;

  @UiThread
  public AttentionPage_ViewBinding(AttentionPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionPage_ViewBinding(AttentionPage target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    AttentionPage target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.multiStateView = null;

    super.unbind();
  }
}
