/*
 * Links YMD_AMPMDialog to its inflated layout when ButterKnife.bind runs in onCreateView. The
 * constructor stores the title, date picker and slot picker in the dialog's fields and routes
 * submit clicks to onViewClicked. It also loads the slot label array from resources into the
 * dialog. unbind clears the view references and the click listener, and may run only once.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.content.Context;
import android.content.res.Resources;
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
	public YMD_AMPMDialog_ViewBinding(final YMD_AMPMDialog target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// The id here is date_picker, matching the YMD_AMPMDialog annotation, not the datepicker
		// id used by the hour dialog.
		target.datepicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datepicker'", DatePicker.class);
		target.npSlot = Utils.findRequiredViewAsType(source, R.id.np_slot, "field 'npSlot'", NumberPicker.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		submitView = view;
		// Debouncing drops rapid repeat taps, so validation and the callbacks run once per tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		Context context = source.getContext();
		Resources res = context.getResources();
		// The array is read from the context's resources at bind time, so the labels follow the
		// current locale and configuration.
		target.arrDateSlot = res.getStringArray(R.array.three21_date_slot);
	}

	@CallSuper
	@Override
	public void unbind() {
		// Clearing target before the views makes a repeated unbind throw at the null check.
		YMD_AMPMDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// arrDateSlot is not cleared; it holds only strings, not views.
		target.tvTitle = null;
		target.datepicker = null;
		target.npSlot = null;

		// Detaching the listener drops the button's reference to the dialog.
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
