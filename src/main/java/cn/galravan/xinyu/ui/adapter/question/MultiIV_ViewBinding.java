/*
 * Points MultiIV's four check boxes and its question text at the views with matching ids in a
 * source view, and clears them on unbind. The one-argument constructor uses the item view as the
 * source. unbind runs once; a second call throws because the target was already dropped.
 */
package cn.galravan.xinyu.ui.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MultiIV_ViewBinding implements Unbinder {
	private MultiIV target;

	@UiThread
	public MultiIV_ViewBinding(MultiIV target) {
		// The item view both holds the fields and is searched for the ids.
		this(target, target);
	}

	@UiThread
	public MultiIV_ViewBinding(MultiIV target, View source) {
		this.target = target;

		// Each lookup throws when the id is missing or the view is not a CheckBox, naming the
		// quoted field.
		target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", CheckBox.class);
		target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", CheckBox.class);
		target.mRbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'mRbC'", CheckBox.class);
		target.mRbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'mRbD'", CheckBox.class);
		target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MultiIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so the null check above catches a repeated unbind.
		this.target = null;

		target.mRbA = null;
		target.mRbB = null;
		target.mRbC = null;
		target.mRbD = null;
		target.mTvQuestion = null;
	}
}
