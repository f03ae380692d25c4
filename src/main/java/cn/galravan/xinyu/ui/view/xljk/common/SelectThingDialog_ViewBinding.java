/*
 * Connects a dialog's radio button, number picker and submit button to its fields, sends submit
 * clicks to the dialog's onViewClicked, and undoes all of it on unbind. The constructor must run
 * on the UI thread with a source view holding every id, because each lookup is required and throws
 * if its view is missing. Unbind may run once; a second call throws.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SelectThingDialog_ViewBinding implements Unbinder {
  private SelectThingDialog target;

  /**
   * Kept only so unbind can detach the click listener from the same button.
   */
  private View viewSubmit;

  @UiThread
  public SelectThingDialog_ViewBinding(SelectThingDialog target, View source) {
    this.target = target;

    View view;
    target.radioButtonOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioButtonOne'", RadioButton.class);
    target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker_1, "field 'numberPicker1'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the null check.
    this.target = null;

    target.radioButtonOne = null;
    target.numberPicker1 = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
