/*
 * Connects YMD_AMPMDialog to its layout. The constructor fills the title, date picker and slot
 * picker fields, routes submit clicks to onViewClicked and loads the slot name array. unbind
 * clears the view fields and the click listener.
 */
package cn.galravan.xinyu.ui.view.xy.common;

import android.content.Context;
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

public class YMD_AMPMDialog_ViewBinding implements Unbinder {
  private YMD_AMPMDialog target;

  private View submitView;

  @UiThread
  public YMD_AMPMDialog_ViewBinding(final YMD_AMPMDialog dialog, View view) {
    target = dialog;

    dialog.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The date picker is looked up by the id date_picker, which is the id this dialog's layout
    // uses.
    dialog.datepicker = Utils.findRequiredViewAsType(view, R.id.date_picker, "field 'datepicker'", DatePicker.class);
    dialog.npSlot = Utils.findRequiredViewAsType(view, R.id.np_slot, "field 'npSlot'", NumberPicker.class);
    submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap submits once.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    Context context = view.getContext();
    // The slot names come from the resources of the view's context, so they follow that context's
    // configuration, such as its locale.
    dialog.arrDateSlot = context.getResources().getStringArray(R.array.three21_date_slot);
  }

  @Override
  @CallSuper
  public void unbind() {
    YMD_AMPMDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.datepicker = null;
    target.npSlot = null;

    // Removing the listener drops the button's reference back to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
