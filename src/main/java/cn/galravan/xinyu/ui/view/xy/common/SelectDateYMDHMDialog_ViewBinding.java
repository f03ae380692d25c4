/*
 * Connects SelectDateYMDHMDialog to its inflated layout. The constructor fills the dialog's four
 * view fields and routes clicks on the submit button to onViewClicked, and unbind reverses this.
 */
package cn.galravan.xinyu.ui.view.xy.common;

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

public class SelectDateYMDHMDialog_ViewBinding implements Unbinder {
  private SelectDateYMDHMDialog target;

  private View submitView;

  @UiThread
  public SelectDateYMDHMDialog_ViewBinding(final SelectDateYMDHMDialog dialog, View view) {
    target = dialog;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field.
    dialog.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    dialog.datepicker = Utils.findRequiredViewAsType(view, R.id.datepicker, "field 'datepicker'", DatePicker.class);
    dialog.tvWeek = Utils.findRequiredViewAsType(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    dialog.timepicker = Utils.findRequiredViewAsType(view, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap submits once.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateYMDHMDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.datepicker = null;
    target.tvWeek = null;
    target.timepicker = null;

    // Removing the listener drops the button's reference back to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
