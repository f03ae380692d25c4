/*
 * Connects CheckFt's view fields to the views of an inflated layout and later releases them. The
 * constructor first lets the base class bind, then looks up each required view by id with its
 * expected type and assigns it to the matching field. unbind clears those fields and then lets the
 * base class unbind.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CheckFt_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Becomes null on unbind, which is how a repeated unbind is detected.
   */
  private CheckFt target;

  @UiThread
  public CheckFt_ViewBinding(CheckFt target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type. The string names the
    // field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckFt target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvType = null;
    target.mRvContent = null;
    target.mMultiStateView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
