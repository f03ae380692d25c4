/*
 * Butter Knife binding that assigns XuZhiFt's recycler view, MaterialRefreshLayout and state view
 * from the given root view and sets them back to null on unbind. Each lookup fails at bind time if
 * the id is missing or the view has another type.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XuZhiFt_ViewBinding extends BaseFragment_ViewBinding {
  private XuZhiFt target;

  @UiThread
  public XuZhiFt_ViewBinding(XuZhiFt target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    XuZhiFt target = this.target;
    // Calling unbind again throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
