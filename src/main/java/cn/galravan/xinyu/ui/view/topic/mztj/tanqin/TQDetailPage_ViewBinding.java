/*
 * Links TQDetailPage's view fields to the inflated layout by id and clears them on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws if a view is absent or has a
 * different type, so the layout must hold all six ids. unbind calls the base class first and then
 * nulls each field.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TQDetailPage_ViewBinding<T extends TQDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public TQDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
		target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local so the fields can still be cleared even if super.unbind
		// resets this.target.
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.tvTitle = null;
		target.tvBeginTime = null;
		target.tvEndTime = null;
		target.tvDeadlineTime = null;
		target.btnEdit = null;
	}
}
