/*
 * Assigns QXJFt's type label, list, refresh layout and state view from an inflated layout, and
 * releases them again. The base class binds first in the constructor and unbinds last in unbind,
 * so its own views outlive the fields cleared here.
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

public class QXJFt_ViewBinding extends BaseFragment_ViewBinding {
  private QXJFt target;

  @UiThread
  public QXJFt_ViewBinding(QXJFt target, View source) {
    super(target, source);

    this.target = target;

    // The lookups throw if a view is missing or has a different type, so the layout must contain
    // all four ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    QXJFt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    target.tvType = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
