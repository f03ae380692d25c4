/*
 * Connects MoreContentPage's list, refresh layout and MultiStateView to its layout by id once the
 * parent binding has run, and clears those three fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MoreContentPage_ViewBinding extends BaseActivity_ViewBinding {
  private MoreContentPage target;

  @UiThread
  public MoreContentPage_ViewBinding(MoreContentPage target) {
    // The decor view is the search root, so the page's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreContentPage_ViewBinding(MoreContentPage target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has a
    // different class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MoreContentPage target = this.target;
    // Calling unbind twice on one instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiStateView = null;

    // The parent's fields are released only after this class's own.
    super.unbind();
  }
}
