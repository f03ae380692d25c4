/*
 * Looks up the title and comment text views of a QuestionIV under a source view and stores them in
 * its fields; unbind clears them again. Both ids must exist in the inflated layout as TextViews,
 * or construction fails.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QuestionIV_ViewBinding implements Unbinder {
	private QuestionIV target;

	@UiThread
	public QuestionIV_ViewBinding(QuestionIV target) {
		this(target, target);
	}

	@UiThread
	public QuestionIV_ViewBinding(QuestionIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source,R.id.tv_comment,"field 'tvComment'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		QuestionIV target = this.target;
		// A second unbind finds no target left, so it throws instead of silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvComment = null;
	}
}
