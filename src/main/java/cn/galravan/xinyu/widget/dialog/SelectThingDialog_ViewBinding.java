/*
 * The constructor looks up the dialog's title and list by id and stores them in its fields. It
 * also routes the bottom button to onViewClicked. unbind reverses this once.
 */
package cn.galravan.xinyu.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the dialog's title and list, and sends taps on the bottom button to onViewClicked.
 */
public class SelectThingDialog_ViewBinding implements Unbinder {
	private SelectThingDialog target;

	private View btnSubmitView;

	@UiThread
	public SelectThingDialog_ViewBinding(final SelectThingDialog target, View source) {
		this.target = target;

		// A required lookup: a missing or wrongly typed view fails here, and the quoted text names
		// the field in the error.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
		// The debouncing listener filters out rapid repeat taps on the button.
		btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectThingDialog target = this.target;
		// A second unbind is an error, not a no-op.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.rvContent = null;

		// The listener is removed so the button no longer refers to the dialog.
		btnSubmitView.setOnClickListener(null);
		btnSubmitView = null;
	}
}
