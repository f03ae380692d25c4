/*
 * Connects SelectThingDialog4Repair's annotated fields to the views of its inflated layout and
 * sends taps on the submit view to onViewClicked. The constructor runs when the dialog binds in
 * onCreateView, and unbind undoes every assignment when the view is destroyed, so unbind must
 * follow construction and run only once.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SelectThingDialog4Repair_ViewBinding implements Unbinder {
    private SelectThingDialog4Repair target;

    private View viewBtnSubmit;

    @UiThread
    public SelectThingDialog4Repair_ViewBinding(final SelectThingDialog4Repair target, View
            source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // text, joined here from two literals, names the field in the error message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field " +
                "'radioGroup'", RadioGroup.class);
        target.radioButtonOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field " +
                "'radioButtonOne'", RadioButton.class);
        target.radioButtonTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field " +
                "'radioButtonTwo'", RadioButton.class);
        target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker_1, "field " +
                "'numberPicker1'", NumberPicker.class);
        target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.number_picker_2, "field " +
                "'numberPicker2'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method " +
                "'onViewClicked'");
        // castView checks that the view already found for the click wiring is a TextView before it
        // is stored in the field.
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView
                .class);
        viewBtnSubmit = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a quick double tap submits only once.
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
        SelectThingDialog4Repair target = this.target;
        // Clearing target first makes a second unbind throw rather than run again on fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.radioButtonOne = null;
        target.radioButtonTwo = null;
        target.numberPicker1 = null;
        target.numberPicker2 = null;
        target.btnSubmit = null;

        // Removing the listener stops the submit view from holding the anonymous listener and,
        // through it, the dialog.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
