/*
 * Fills YMDHDateDialog's five view fields from the inflated layout and wires the submit button,
 * which has no field of its own, to onViewClicked. Each field lookup throws with the quoted field
 * name if the id is missing or the view has another type. unbind clears the fields, detaches the
 * click listener through the kept submitView reference and clears target, so a second unbind
 * throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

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

public class YMDHDateDialog_ViewBinding<T extends YMDHDateDialog> implements Unbinder {
    protected T target;

    private View submitView;

    @UiThread
    public YMDHDateDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour_tip, "field 'tvHour'", TextView.class);
        // The button is looked up only for its click, and the description names the method so that
        // a missing id is reported against it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // settled, so a double tap reports the date once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.datepicker = null;
        target.tvWeek = null;
        target.numberPicker = null;
        target.tvHour = null;

        // Detaching the listener removes its hold on the dialog through the captured target.
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
