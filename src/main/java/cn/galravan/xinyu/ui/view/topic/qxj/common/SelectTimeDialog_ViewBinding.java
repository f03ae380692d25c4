/*
 * Implements Unbinder for the dialog. The constructor fills the title and the number picker and
 * forwards debounced submit taps to onViewClicked. unbind clears both fields and detaches the
 * listener.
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

/**
 * Binds the lesson dialog's title and picker, and sends submit taps to onViewClicked.
 */
public class SelectTimeDialog_ViewBinding implements Unbinder {
	private SelectTimeDialog target;

	/**
	 * Held only so unbind can remove the listener; the dialog does not store the button itself.
	 */
	private View viewSubmit;

	@UiThread
	public SelectTimeDialog_ViewBinding(final SelectTimeDialog target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
		viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectTimeDialog target = this.target;
		// Once cleared, target stays null, so a repeated unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.numberPicker = null;

		// Detaching the listener releases the dialog reference that the listener captured.
		viewSubmit.setOnClickListener(null);
		viewSubmit = null;
	}
}
