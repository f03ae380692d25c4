/*
 * Wires ResultFt's state view and RecyclerView from a root view after the base class has done its
 * own binding. unbind clears both fields before the base class releases its part.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ResultFt_ViewBinding extends BaseFragment_ViewBinding {
  private ResultFt target;

  @UiThread
  public ResultFt_ViewBinding(ResultFt target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultFt target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRvContent = null;

    super.unbind();
  }
}
