/*
 * Binds SystemMsgPage's state view, refresh layout and RecyclerView, and releases them in unbind.
 * The one-argument constructor searches the window's decor view. Either constructor fails if one
 * of the three ids is missing or holds a view of another class.
 */
package cn.galravan.xinyu.ui.view.msg;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SystemMsgPage_ViewBinding extends BaseActivity_ViewBinding {

  private SystemMsgPage target;

  @UiThread
  public SystemMsgPage_ViewBinding(SystemMsgPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override

  public void unbind() {
    SystemMsgPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind twice throws instead of running again.
    this.target = null;

    // Nulling the fields drops the page's references to its views.
    target.mMultiStateView = null;
    target.mRefreshLayout = null;
    target.mRvContent = null;

    super.unbind();
  }

  @UiThread
  public SystemMsgPage_ViewBinding(SystemMsgPage target, View source) {
    super(target, source);

    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
  }
}
