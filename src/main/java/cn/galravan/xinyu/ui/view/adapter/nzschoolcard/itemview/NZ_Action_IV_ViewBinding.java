/*
 * Fills NZ_Action_IV's icon and name fields from views found by id under a source view, and fails
 * if either view is missing or of another class. unbind clears both fields and the target, and
 * throws if it is called again.
 */
package cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NZ_Action_IV_ViewBinding<T extends NZ_Action_IV> implements Unbinder {
	protected T target;

	@UiThread
	public NZ_Action_IV_ViewBinding(T target, View source) {
		this.target = target;

		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.ivIcon = null;
		target.tvName = null;

		this.target = null;
	}
}
