/*
 * Attaches an AttentionPage to its layout. The constructor looks up the recycler list, the refresh
 * layout and the multi-state container by resource id and stores them on the page. unbind clears
 * those three fields after the base binding's own cleanup.
 */
package cn.galravan.xinyu.ui.view.topic.me.attention;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AttentionPage_ViewBinding<T extends AttentionPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AttentionPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.refresh = null;
    target.multiStateView = null;
  }
}
