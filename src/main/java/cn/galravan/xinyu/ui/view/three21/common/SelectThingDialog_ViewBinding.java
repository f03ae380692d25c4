/*
 * Binds the dialog's title, list and submit button to its fields and forwards submit clicks to
 * onViewClicked. unbind reverses both, and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SelectThingDialog_ViewBinding implements Unbinder {
	private SelectThingDialog target;

	private View viewBtnSubmit;

	@UiThread
	public SelectThingDialog_ViewBinding(SelectThingDialog target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		// The view is found untyped first because the same view serves both the typed field and
		// the click listener.
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
		target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
		viewBtnSubmit = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
		// once.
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
		SelectThingDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.rvContent = null;
		target.btnSubmit = null;

		// The button is kept in viewBtnSubmit so its listener, which holds the dialog, can be
		// removed here.
		viewBtnSubmit.setOnClickListener(null);
		viewBtnSubmit = null;
	}
}
