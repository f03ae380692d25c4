/*
 * Links a StuIV2 to its tv_name and tv_stu_no text views through ButterKnife's Unbinder contract.
 * The constructor looks up each id in the source view and stores the result in the target's field,
 * and unbind releases the fields again. findRequiredViewAsType fails at construction if either id
 * is absent or holds another view type.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StuIV2_ViewBinding<T extends StuIV2> implements Unbinder {
	protected T target;

	@UiThread
	public StuIV2_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'tvStuNo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws IllegalStateException, so each
		// binding can be released only once.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;
		target.tvStuNo = null;

		this.target = null;
	}
}
