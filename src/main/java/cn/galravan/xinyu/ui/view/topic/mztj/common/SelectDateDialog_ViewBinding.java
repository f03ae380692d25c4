package cn.galravan.xinyu.ui.view.topic.mztj.common;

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
 * Hand-written binder for the dialog; the dialog keeps it and calls unbind in onDestroyView.
 */
public class SelectDateDialog_ViewBinding implements Unbinder {
  private SelectDateDialog target;

  /**
   * Held so unbind can detach the click listener, so the view does not keep the dialog alive.
   */
  private View viewSubmit;

  @UiThread
  public SelectDateDialog_ViewBinding(final SelectDateDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // A debouncing listener, so rapid repeated taps on submit are collapsed into one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    this.target = null;

    target.tvTitle = null;
    target.datepicker = null;
    target.tvWeek = null;
    target.timepicker = null;

    // The listener is removed before the reference is dropped, so the button stops calling back
    // into the dialog.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
