/*
 * Attaches QXJHistory2IV's six text fields to views under a layout root and clears them on unbind.
 * A second unbind call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJHistory2IV_ViewBinding<T extends QXJHistory2IV> implements Unbinder {

	protected T target;

	@UiThread
	public QXJHistory2IV_ViewBinding(T target, View source) {
		this.target = target;
		// Lookup fails with an error naming the quoted field if the id is absent or the view is
		// not a TextView.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
		target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
		target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
		target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Reached on a second unbind, which is treated as an error.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.tvName = null;
		target.tvCreate = null;
		target.tvBegin = null;
		target.tvEnd = null;
		target.tvApprove = null;
		target.tvStatus = null;

		// Nulling target after the fields is what makes the check above catch repeat calls.
		this.target = null;
	}
}
