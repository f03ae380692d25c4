/*
 * Connects SelectDateDialog's annotated fields to the views of its inflated layout and sends taps
 * on the submit view to onViewClicked. The constructor runs when the dialog binds in onCreateView,
 * and unbind undoes every assignment when the dialog's view is destroyed, so unbind must come
 * after construction and run only once.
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

public class SelectDateDialog_ViewBinding implements Unbinder {
    private SelectDateDialog target;

    private View viewBtnSubmit;

    @UiThread
    public SelectDateDialog_ViewBinding(final SelectDateDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // text names the field in the error message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioButtonOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioButtonOne'", RadioButton.class);
        target.radioButtonTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioButtonTwo'", RadioButton.class);
        target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker_1, "field 'numberPicker1'", NumberPicker.class);
        target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.number_picker_2, "field 'numberPicker2'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a quick double tap reaches onViewClicked only once.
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

        // Removing the click listener stops the view from holding the anonymous listener and,
        // through it, the dialog.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
