/*
 * Binds the three text views of PlanDetailPage by id after the base class binding, and nulls them
 * in unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PlanDetailPage_ViewBinding<T extends PlanDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public PlanDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// Fails at bind time, naming the field, if the layout lacks the id or the view is not a
		// TextView.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
	}

	@Override
	public void unbind() {
		// Kept locally across super.unbind() so the three fields below are reset on the bound
		// page.
		T target = this.target;

		super.unbind();

		target.tvTitle = null;
		target.tvTime = null;
		target.tvContent = null;
	}
}
