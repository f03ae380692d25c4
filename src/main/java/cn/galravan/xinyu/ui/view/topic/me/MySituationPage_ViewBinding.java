/*
 * Assigns the recycler view, refresh layout and multi-state container of a MySituationPage from
 * its root view, throwing if any id is missing or has the wrong type. unbind nulls them so the
 * page no longer references its views.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MySituationPage_ViewBinding<T extends MySituationPage> extends BaseActivity_ViewBinding<T> {

  @UiThread public MySituationPage_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView =
      Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
        RecyclerView.class);
    target.mRefresh =
      Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'",
        MaterialRefreshLayout.class);
    target.mMultiStateView =
      Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
        MultiStateView.class);
  }

  @Override public void unbind() {
    // Taken before the parent's unbind so the clears below still reach the page.
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiStateView = null;

  }
}
