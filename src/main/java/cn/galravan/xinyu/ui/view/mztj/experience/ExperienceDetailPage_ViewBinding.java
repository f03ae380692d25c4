/*
 * Connects ExperienceDetailPage's title, time and content text views to their views by id, and
 * releases them on unbind. Lookups are required and typed, so a missing id or a view of another
 * class fails binding with an exception naming the field.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ExperienceDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private ExperienceDetailPage target;

	@UiThread
	public ExperienceDetailPage_ViewBinding(ExperienceDetailPage target) {
		// The one-argument form searches the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExperienceDetailPage_ViewBinding(ExperienceDetailPage target, View source) {
		super(target, source);

		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
	}

	@Override
	public void unbind() {
		ExperienceDetailPage target = this.target;
		// Calling unbind twice throws. The fields are nulled only on the first call, and then the
		// base binding is unbound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvTime = null;
		target.tvContent = null;

		super.unbind();
	}
}
