/*
 * Connects SelectDateYMDHMDialog's title, date picker, weekday label and time picker fields to the
 * views with the matching ids, and routes clicks on the submit button to onViewClicked. unbind
 * clears all of these.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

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

	private View viewSubmit;

	@UiThread
	public SelectDateYMDHMDialog_ViewBinding(final SelectDateYMDHMDialog target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
		target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
		target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
		// The submit view is kept so that unbind can remove its listener.
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		viewSubmit = view;
		// DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid
		// taps reach onViewClicked once.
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
		SelectDateYMDHMDialog target = this.target;
		// A second unbind throws instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.datepicker = null;
		target.tvWeek = null;
		target.timepicker = null;

		// Removing the listener stops the button from calling into the dialog after unbind.
		viewSubmit.setOnClickListener(null);
		viewSubmit = null;
	}
}
