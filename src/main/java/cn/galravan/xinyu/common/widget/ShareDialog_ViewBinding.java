/*
 * Binds ShareDialog's view fields from the inflated layout and sends clicks on tv_cancel to
 * onViewClicked. unbind nulls those fields, detaches the click listener and marks itself cleared,
 * so a second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the cancel view so unbind can remove its click listener after the target's field is
   * nulled.
   */
  private View view2131297559;

  @UiThread
  public ShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rvAction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297559 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable post has run, so rapid double taps reach onViewClicked once.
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvAction = null;
    target.tvCancel = null;

    view2131297559.setOnClickListener(null);
    view2131297559 = null;

    this.target = null;
  }
}
