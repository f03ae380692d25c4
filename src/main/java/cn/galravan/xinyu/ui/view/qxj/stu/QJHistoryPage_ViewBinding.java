/*
 * Looks up the history page's list, refresh layout and state view by id and assigns them to the
 * activity's fields, failing when any is missing or has another type. unbind clears the same
 * fields and throws if run twice. The one-argument constructor uses the window's decor view as the
 * search root.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QJHistoryPage_ViewBinding extends BaseActivity_ViewBinding {
  private QJHistoryPage target;

  @UiThread
  public QJHistoryPage_ViewBinding(QJHistoryPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    QJHistoryPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }

  @UiThread
  public QJHistoryPage_ViewBinding(QJHistoryPage target, View source) {
    // The base binding resolves its own fields from the same source view first.
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }
}
