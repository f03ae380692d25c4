/*
 * Binds the recycler view, multi-state view and refresh layout of RecordFt after the base fragment
 * binding has run. unbind() sets them back to null once the base unbind is done.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Each lookup fails with the field's name if its view is missing or has another type.
 */
public class RecordFt_ViewBinding<T extends RecordFt> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RecordFt_ViewBinding(T target, View source) {
    super(target, source);

    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
  }

  @Override public void unbind() {
    // Copies target before super.unbind(), so the field clearing below does not rely on
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    target.mRv4Content = null;
    target.multiStateView = null;
    target.mRefreshLayout = null;
  }
}
