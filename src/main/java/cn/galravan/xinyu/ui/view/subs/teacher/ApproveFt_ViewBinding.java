/*
 * Attaches ApproveFt's two views from the inflated layout after the base binding runs, and
 * detaches them again in unbind.
 */
package cn.galravan.xinyu.ui.view.subs.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ApproveFt_ViewBinding extends BaseFragment_ViewBinding {
  private ApproveFt target;

  @UiThread
  public ApproveFt_ViewBinding(ApproveFt target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view tree lacks the id or holds another type there, so the layout
    // must provide both views.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApproveFt target = this.target;
    // A second unbind throws instead of clearing nothing; the fields are nulled before the base
    // class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
