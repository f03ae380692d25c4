/*
 * Assigns MyQuestionIV's title, comment and time fields from the row's views and nulls them again
 * on unbind. The lookups happen right away in the constructor, so it needs an inflated layout.
 * unbind refuses a second call by throwing.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyQuestionIV_ViewBinding implements Unbinder {
	private MyQuestionIV target;

	@UiThread
	public MyQuestionIV_ViewBinding(MyQuestionIV target) {
		this(target, target);
	}

	@UiThread
	public MyQuestionIV_ViewBinding(MyQuestionIV target, View source) {
		this.target = target;

		// findRequiredViewAsType also casts the view to TextView and fails if the view with that
		// id is of another type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyQuestionIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvComment = null;
		target.tvTime = null;
	}
}
