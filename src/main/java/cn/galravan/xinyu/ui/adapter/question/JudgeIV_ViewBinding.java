/*
 * Points JudgeIV's two radio buttons, its question text and its radio group at the views with
 * matching ids in a source view, and clears them on unbind. The one-argument constructor searches
 * the item view itself. A second unbind throws, because the first one drops the target.
 */
package cn.galravan.xinyu.ui.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class JudgeIV_ViewBinding implements Unbinder {
	private JudgeIV target;

	@UiThread
	public JudgeIV_ViewBinding(JudgeIV target) {
		// The item view is both the field holder and the root searched for ids.
		this(target, target);
	}

	@UiThread
	public JudgeIV_ViewBinding(JudgeIV target, View source) {
		this.target = target;

		// Throws when an id is absent or the view has another class; the quoted name appears in
		// the message.
		target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", RadioButton.class);
		target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", RadioButton.class);
		target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
		target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JudgeIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropped before the fields are nulled, so the null check above rejects any repeated call.
		this.target = null;

		target.mRbA = null;
		target.mRbB = null;
		target.mTvQuestion = null;
		target.mRadioGroup = null;
	}
}
