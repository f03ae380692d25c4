/*
 * Binds the name text and selection image of a UserConnectIV2 row into its fields, and clears them
 * on unbind. The ivCheck field is looked up at iv_select as an ImageView. The one-argument
 * constructor searches the row itself. Lookups throw on a missing or wrongly typed view, and
 * unbind throws if repeated.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV2_ViewBinding implements Unbinder
{
	private UserConnectIV2 target;

	@UiThread
	public UserConnectIV2_ViewBinding(UserConnectIV2 target) {
		this(target, target);
	}

	@UiThread
	public UserConnectIV2_ViewBinding(UserConnectIV2 target, View view) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivCheck = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivCheck'",
				ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		UserConnectIV2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.ivCheck = null;
	}
}
