/*
 * Binds the four view fields of FlowDetail2Page and releases them again. Each view is looked up by
 * id in the source view, and the lookup fails when a required view is absent. unbind nulls the
 * fields and may be called only once.
 */
package cn.galravan.xinyu.ui.view.subs.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class FlowDetail2Page_ViewBinding extends BaseActivity_ViewBinding {
	private FlowDetail2Page target;

	@UiThread
	public FlowDetail2Page_ViewBinding(FlowDetail2Page target) {
		// With no source given, the window's decor view is used, so views are found anywhere in
		// the activity's hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FlowDetail2Page_ViewBinding(FlowDetail2Page target, View source) {
		// The base class binds its own fields first, and its unbind runs last.
		super(target, source);
		this.target = target;
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content_root, "field 'llContent'", LinearLayout.class);
		target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_subs_tip, "field 'constraintLayout'", ConstraintLayout.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
	}

	@Override
	public void unbind() {
		FlowDetail2Page target = this.target;
		// The first unbind sets target to null, so any later call ends here with an exception.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.multiStateView = null;
		target.llContent = null;
		target.constraintLayout = null;
		target.tvStatus = null;
		super.unbind();
	}
}
