/*
 * Binds the date dialog's title, date picker, week label, number picker and hour tip to its
 * fields, and routes taps on the submit button to onViewClicked. Unlike the activity bindings it
 * extends no base binding. It implements Unbinder itself and holds the target until unbind clears
 * it.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the date dialog's title, pickers and hour tip, and sends submit taps to onViewClicked.
 */
public class SelectDateDialog2_ViewBinding implements Unbinder {
  private SelectDateDialog2 target;

  private View viewSubmit;

  @UiThread
  public SelectDateDialog2_ViewBinding(final SelectDateDialog2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.tvHourTip = Utils.findRequiredViewAsType(source, R.id.tv_hour_tip, "field 'tvHourTip'", TextView.class);
    // The submit button is looked up without a field on the dialog, so this binding holds the only
    // reference to it, and unbind needs that reference to remove the listener.
    viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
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
    SelectDateDialog2 target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.datepicker = null;
    target.tvWeek = null;
    target.numberPicker = null;
    target.tvHourTip = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
