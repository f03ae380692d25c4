/*
 * Links YMDateDialog to its inflated layout when ButterKnife.bind runs in onCreateView. The
 * constructor stores the title, year picker, month picker and month label in the dialog's fields
 * and sends submit clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and the click listener and may run only once.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class YMDateDialog_ViewBinding implements Unbinder {
	private YMDateDialog target;

	private View submitView;

	@UiThread
	public YMDateDialog_ViewBinding(final YMDateDialog target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has another type; the quoted name is
		// used in that message.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.npYear = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'npYear'", NumberPicker.class);
		target.npMonth = Utils.findRequiredViewAsType(source, R.id.np_month, "field 'npMonth'", NumberPicker.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		submitView = view;
		// Rapid repeat taps are dropped, so one tap submits once.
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
		// Nulling target first makes a second unbind fail at the null check.
		YMDateDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.npYear = null;
		target.npMonth = null;
		target.tvMonth = null;

		// Removing the listener drops the button's reference to the dialog through the anonymous
		// class.
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
