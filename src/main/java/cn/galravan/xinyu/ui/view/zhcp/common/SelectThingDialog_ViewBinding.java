/*
 * Binds a SelectThingDialog's radio button and number picker fields to views under a given root,
 * and routes clicks on the submit button to the dialog's onViewClicked. Unbind clears the fields,
 * detaches the click listener and drops the target, so it can run only once.
 */
package cn.galravan.xinyu.ui.view.zhcp.common;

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

  private View viewSubmit;

  @UiThread
  public SelectThingDialog_ViewBinding(final SelectThingDialog target, View source) {
    this.target = target;

    View view;
    target.radioButtonOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioButtonOne'", RadioButton.class);
    target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker_1, "field 'numberPicker1'", NumberPicker.class);
    // The submit view is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Debounced, so repeat taps that arrive before a click has been fully handled are dropped and
    // a quick double tap does not submit twice.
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
    this.target = null;

    target.radioButtonOne = null;
    target.numberPicker1 = null;

    // Removing the listener stops the anonymous listener from keeping the dialog reachable through
    // the view.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
