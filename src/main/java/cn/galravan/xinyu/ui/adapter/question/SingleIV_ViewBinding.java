/*
 * Points SingleIV's four radio buttons, its question text and its radio group at the views with
 * matching ids in a source view, and sets them back to null on unbind. The single-argument
 * constructor searches the item view itself. unbind may be called once only, since it drops the
 * stored target and a later call finds it null and throws.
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

public class SingleIV_ViewBinding implements Unbinder {
	private SingleIV target;

	@UiThread
	public SingleIV_ViewBinding(SingleIV target) {
		// The item view acts as both the target and the root searched for ids.
		this(target, target);
	}

	@UiThread
	public SingleIV_ViewBinding(SingleIV target, View source) {
		this.target = target;

		// Throws if an id is absent from the layout or the view has another type, quoting the
		// field name.
		target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", RadioButton.class);
		target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", RadioButton.class);
		target.mRbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'mRbC'", RadioButton.class);
		target.mRbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'mRbD'", RadioButton.class);
		target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
		target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SingleIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The reference is cleared before the six fields, so a second unbind is rejected by the
		// null check above.
		this.target = null;

		target.mRbA = null;
		target.mRbB = null;
		target.mRbC = null;
		target.mRbD = null;
		target.mTvQuestion = null;
		target.mRadioGroup = null;
	}
}
