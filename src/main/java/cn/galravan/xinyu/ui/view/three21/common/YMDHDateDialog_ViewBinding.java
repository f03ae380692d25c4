/*
 * Links YMDHDateDialog to its inflated layout, as ButterKnife.bind does in onCreateView. The
 * constructor looks up each view by id and stores it in the dialog's fields. It also routes clicks
 * on the submit button to onViewClicked. unbind undoes all of this once and clears the references
 * so the view tree no longer reaches the dialog.
 */
package cn.galravan.xinyu.ui.view.three21.common;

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

public class YMDHDateDialog_ViewBinding implements Unbinder {
	private YMDHDateDialog target;

	private View submitView;

	@UiThread
	public YMDHDateDialog_ViewBinding(final YMDHDateDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is absent or the view has a different type;
		// the quoted name appears in that error.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
		target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
		target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
		target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour_tip, "field 'tvHour'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		submitView = view;
		// The debouncing listener drops rapid repeat clicks, so one tap submits once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		// The target is taken into a local and the field cleared first, so a second unbind hits
		// the null check and throws instead of running twice.
		YMDHDateDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.datepicker = null;
		target.tvWeek = null;
		target.numberPicker = null;
		target.tvHour = null;

		// Removing the click listener drops the button's reference to the dialog through the
		// anonymous class.
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
