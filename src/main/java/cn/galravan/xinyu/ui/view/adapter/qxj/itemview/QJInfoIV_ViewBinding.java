/*
 * Attaches QJInfoIV's twelve annotated view fields to views under a layout root and detaches them
 * again. The constructor fetches each id with a checked class and writes it into the target.
 * unbind first checks that the binding is not already cleared, then nulls the same twelve fields
 * and drops its reference to the target.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class QJInfoIV_ViewBinding<T extends QJInfoIV> implements Unbinder {

	protected T target;

	@UiThread
	public QJInfoIV_ViewBinding(T target, View source) {
		this.target = target;
		// Each lookup fails with an error naming the quoted field if the id is absent or the view
		// is not of the given class. A layout lacking any of these ids therefore fails here,
		// before bindInfo runs.
		target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
		target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
		target.tvQjCause = Utils.findRequiredViewAsType(source, R.id.tv_qj_cause, "field 'tvQjCause'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvOverTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_over_time_count, "field 'tvOverTimeCount'", TextView.class);
		// cl_footer must be a ConstraintLayout in the layout, because QJInfoIV shows or hides the
		// three action buttons as one group through it.
		target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
		target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
		target.tvNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
		target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws here instead of passing silently.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// After this the item view no longer holds its views, and any later use of these fields
		// throws NullPointerException.
		target.circleImageView = null;
		target.tvName = null;
		target.tvBegin = null;
		target.tvFinish = null;
		target.tvQjCause = null;
		target.tvType = null;
		target.tvStatus = null;
		target.tvOverTimeCount = null;
		target.clFooter = null;
		target.tvContact = null;
		target.tvNoAgree = null;
		target.tvAgree = null;

		// Nulling target last is what the check above relies on to detect a repeat call.
		this.target = null;
	}
}
