/*
 * Binds the detail page's six views from a root view onto the activity's fields and clears them
 * again later. The one-argument constructor uses the window's decor view as the root, and unbind
 * may run only once.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TQDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private TQDetailPage target;

	@UiThread
	public TQDetailPage_ViewBinding(TQDetailPage target) {
		// The whole window decor view is passed on, so each id below is searched across the full
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TQDetailPage_ViewBinding(TQDetailPage

			target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and the message
		// names the field it was meant for.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
		target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
	}

	@Override
	public void unbind() {
		TQDetailPage target = this.target;
		// After the first unbind, target is null, so a second call throws. Each binding must be
		// paired with exactly one unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.tvTitle = null;
		target.tvBeginTime = null;
		target.tvEndTime = null;
		target.tvDeadlineTime = null;
		target.btnEdit = null;

		super.unbind();
	}
}
