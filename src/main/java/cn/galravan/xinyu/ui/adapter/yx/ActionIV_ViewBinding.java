/*
 * Looks up ActionIV's icon and name views by id, assigns them to its fields, and nulls them on
 * unbind. unbind clears target before the fields, so a second call throws instead of touching the
 * view.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV_ViewBinding implements Unbinder {
	private ActionIV target;

	@UiThread
	public ActionIV_ViewBinding(ActionIV target) {
		// Passing the item view as both target and source searches its own child hierarchy.
		this(target, target);
	}

	@UiThread
	public ActionIV_ViewBinding(ActionIV target, View source) {
		this.target = target;

		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'ivIcon'", SimpleDraweeView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActionIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvName = null;
	}
}
