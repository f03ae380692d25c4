/*
 * Connects a SelectDateDialog to its layout. Four views are found by id and stored on the dialog,
 * and the submit button forwards taps to the dialog's onViewClicked. The binder keeps the button
 * so unbind can remove its listener. Unbind clears the target first, so it works once and throws
 * on any later call.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the date-and-time dialog's title, pickers and weekday label, and sends submit taps to
 * onViewClicked (written by hand: no annotation processor runs).
 */
public class SelectDateDialog_ViewBinding implements Unbinder {
  private SelectDateDialog target;

  /**
   * Kept only so unbind can reach the submit button again and remove its listener.
   */
  private View viewSubmit;

  @UiThread
  public SelectDateDialog_ViewBinding(final SelectDateDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so a quick double tap submits once.
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.datepicker = null;
    target.timepicker = null;
    target.tvWeek = null;

    // Removing the listener drops the anonymous listener, which captured the dialog through
    // target, so the button no longer holds on to the dialog.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
