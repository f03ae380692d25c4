/*
 * Looks up the icon and name views of an ActionIV by id, stores them in its fields, and nulls both
 * on unbind. A second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActionIV_ViewBinding implements Unbinder {
	private ActionIV target;

	@UiThread
	public ActionIV_ViewBinding(ActionIV target) {
		// The row is both the target and the view tree searched.
		this(target, target);
	}

	@UiThread
	public ActionIV_ViewBinding(ActionIV target, View source) {
		this.target = target;

		// Throws, naming the field, when the id is missing or the view is not an ImageView.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActionIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.ivIcon = null;
		target.tvName = null;
	}
}
