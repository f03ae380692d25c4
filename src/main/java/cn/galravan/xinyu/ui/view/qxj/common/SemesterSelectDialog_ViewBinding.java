/*
 * Wires a SemesterSelectDialog to its layout. The constructor looks up the title text and the two
 * number pickers, and forwards debounced submit-button clicks to onViewClicked. It also loads the
 * semester string array from resources. unbind reverses the view wiring and may run only once.
 */
package cn.galravan.xinyu.ui.view.qxj.common;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SemesterSelectDialog_ViewBinding implements Unbinder {
	private SemesterSelectDialog target;

	/**
	 * Kept so unbind can detach the click listener from the same button view it was set on.
	 */
	private View submitButton;

	@UiThread
	public SemesterSelectDialog_ViewBinding(SemesterSelectDialog target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.npYear = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'npYear'", NumberPicker.class);
		target.npType = Utils.findRequiredViewAsType(source, R.id.np_type, "field 'npType'", NumberPicker.class);
		submitButton = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		submitButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		Context context = source.getContext();
		Resources res = context.getResources();
		// Resolved through the source view's context, so the array follows that context's resource
		// configuration.
		target.semesters = res.getStringArray(R.array.qxj_semester);
	}

	@Override
	@CallSuper
	public void unbind() {
		SemesterSelectDialog target = this.target;
		// A second unbind finds target already null and throws, so callers must unbind exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.npYear = null;
		target.npType = null;

		submitButton.setOnClickListener(null);
		submitButton = null;
	}
}
