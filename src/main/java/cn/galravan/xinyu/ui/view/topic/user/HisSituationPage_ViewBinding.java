/*
 * Links the list, refresh layout and state view of HisSituationPage to the inflated layout, and
 * clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class HisSituationPage_ViewBinding<T extends HisSituationPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public HisSituationPage_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the three fields can still be cleared after the base class's
    // unbind has run.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiStateView = null;
  }
}
