/*
 * Connects DateSelectDialog's views and submit button to its fields and click handler, and undoes
 * that on unbind. It has no base binding class, so it keeps the target itself and checks it on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class DateSelectDialog_ViewBinding<T extends DateSelectDialog> implements Unbinder {
	protected T target;

	private View viewSubmit;

	@UiThread
	public DateSelectDialog_ViewBinding(T target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.npYear = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'npYear'", NumberPicker.class);
		target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
		target.npMonth = Utils.findRequiredViewAsType(source, R.id.np_month, "field 'npMonth'", NumberPicker.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		viewSubmit = view;
		// The debouncing listener ignores a click that follows another too quickly, so a double
		// tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws, so each binding can be unbound only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvTitle = null;
		target.npYear = null;
		target.tvYear = null;
		target.npMonth = null;
		target.tvMonth = null;

		// Removing the click listener drops the button's reference to the dialog held through the
		// anonymous listener.
		viewSubmit.setOnClickListener(null);
		viewSubmit = null;

		this.target = null;
	}
}
