/*
 * Binds the name text and remove button of a UserConnectIV3 row into its fields, and releases them
 * on unbind. The one-argument constructor uses the row as its search root. Lookups throw if an id
 * is missing or if ibtn_remove is not an ImageButton. A second unbind throws, since target is
 * already null.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV3_ViewBinding implements Unbinder
{
	private UserConnectIV3 target;

	@UiThread
	public UserConnectIV3_ViewBinding(UserConnectIV3 target) {
		this(target, target);
	}

	@UiThread
	public UserConnectIV3_ViewBinding(UserConnectIV3 target, View view) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
		target.btnRemove = Utils.findRequiredViewAsType(view, R.id.ibtn_remove, "field 'btnRemove'", ImageButton.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		UserConnectIV3 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.btnRemove = null;
	}
}
