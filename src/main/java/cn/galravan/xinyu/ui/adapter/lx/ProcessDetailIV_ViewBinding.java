/*
 * Connects ProcessDetailIV's four TextViews to views under a root using
 * Utils.findRequiredViewAsType, which fails on a missing id or wrong type. unbind nulls them and
 * may run only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ProcessDetailIV_ViewBinding implements Unbinder {
	/**
	 * Kept until unbind. Null means the bindings are already cleared.
	 */
	private ProcessDetailIV target;

	@UiThread
	public ProcessDetailIV_ViewBinding(ProcessDetailIV target) {
		// The item view itself is the root searched.
		this(target, target);
	}

	@UiThread
	public ProcessDetailIV_ViewBinding(ProcessDetailIV target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// tv_status must be a TextView because bind sets both its text and its colour.
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProcessDetailIV target = this.target;
		// A repeated unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvStatus = null;
		target.tvAddress = null;
		target.tvProcess = null;
	}
}
