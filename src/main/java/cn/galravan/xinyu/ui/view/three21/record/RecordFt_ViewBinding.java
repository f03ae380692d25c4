/*
 * Binds the fragment's recycler view, state view and refresh layout by id after the parent binding
 * has run. unbind clears those three fields before calling the parent. It can run only once,
 * because the target reference is dropped on the first call and a second call throws
 * IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordFt_ViewBinding extends BaseFragment_ViewBinding {
  private RecordFt target;

  @UiThread
  public RecordFt_ViewBinding(RecordFt target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has a different type.
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv4Content = null;
    target.multiStateView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
