/*
 * Links a UserConnectIV2 to its name text and check image through ButterKnife's Unbinder contract.
 * The constructor assigns both fields from the source view, and unbind nulls them and the target.
 * A missing id, or a view of another type, fails at construction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV2_ViewBinding<T extends UserConnectIV2> implements Unbinder {
	protected T target;

	@UiThread
	public UserConnectIV2_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// The id iv_select feeds the field ivCheck. The lookup requires an ImageView.
		target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivCheck'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;
		target.ivCheck = null;

		this.target = null;
	}
}
