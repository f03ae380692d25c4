/*
 * Binds SelectThingDialog's title view, sends clicks on the confirm button to its onViewClicked,
 * and undoes both on unbind.
 */
package cn.galravan.xinyu.ui.view.jy.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SelectThingDialog_ViewBinding implements Unbinder {
  private SelectThingDialog target;

  private View viewBtnSure;

  @UiThread
  public SelectThingDialog_ViewBinding(SelectThingDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectThingDialog target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
