/*
 * Sets NOPassFt's recycler view, refresh layout and state view from the fragment's view after the
 * base fragment binding. unbind releases the fragment, nulls these three fields and then clears
 * the base binding.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NOPassFt_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private NOPassFt boundFt;

  @UiThread
  public NOPassFt_ViewBinding(NOPassFt ft, View view) {
    super(ft, view);

    boundFt = ft;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    // The fragment's layout must contain all three ids.
    ft.mRvContent = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    ft.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    ft.mMultiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local lets the fields be cleared after the binding has already released the
    // fragment.
    NOPassFt ft = boundFt;
    if (ft == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundFt = null;

    ft.mRvContent = null;
    ft.mRefreshLayout = null;
    ft.mMultiStateView = null;

    super.unbind();
  }
}
