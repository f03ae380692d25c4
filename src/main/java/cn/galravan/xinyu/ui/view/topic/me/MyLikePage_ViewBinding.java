/*
 * Assigns the multi-state container, refresh layout and recycler view of a MyLikePage from its
 * inflated root view, and nulls those fields again on unbind so the page stops holding its views.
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

public class MyLikePage_ViewBinding<T extends MyLikePage> extends BaseActivity_ViewBinding<T> {

  @UiThread public MyLikePage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mMultiStateView =
      Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
        MultiStateView.class);
    target.mRefreshView =
      Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'",
        MaterialRefreshLayout.class);
    target.mRvContent =
      Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'",
        RecyclerView.class);
  }

  @Override public void unbind() {
    MyLikePage target = this.target;

    super.unbind();

    target.mMultiStateView = null;
    target.mRefreshView = null;
    target.mRvContent = null;

  }
}
