/*
 * Connects RecordApplyPage's four ConstraintLayout row fields to views in its layout, and clears
 * them again on unbind. The constructor looks up each id under the source view and assigns the
 * result to the page's field. One binding object serves a single bind and unbind cycle.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordApplyPage_ViewBinding extends BaseActivity_ViewBinding {
	private RecordApplyPage target;

	@UiThread
	public RecordApplyPage_ViewBinding(RecordApplyPage target) {
		// Uses the window's decor view as the search root, so ids anywhere in the activity layout
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordApplyPage_ViewBinding(RecordApplyPage target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not a ConstraintLayout,
		// and the quoted field name appears in that error.
		target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'",
				ConstraintLayout.class);
		target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ,
				"field 'clBelongOrgan'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'",
				ConstraintLayout.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'",
				ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		RecordApplyPage target = this.target;
		// A second unbind fails here because the first call already nulled target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.clApply = null;
		target.clBelongOrgan = null;
		target.clTime = null;
		target.clContent = null;

		super.unbind();
	}
}
