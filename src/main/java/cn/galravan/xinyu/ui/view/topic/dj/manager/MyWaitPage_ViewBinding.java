/*
 * Connects MyWaitPage's four view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyWaitPage_ViewBinding<T extends MyWaitPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyWaitPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup requires a view with that id and type under source; the quoted field name
    // appears in the error when the view is missing or of the wrong type.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mFakeToolbar = null;
    target.mRvContent = null;
    target.refreshLayout = null;
    target.multiStateView = null;
  }
}
