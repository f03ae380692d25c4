/*
 * Connects ProcessIV's icon and two text fields to views under a root with
 * Utils.findRequiredViewAsType. unbind nulls them and can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ProcessIV_ViewBinding implements Unbinder {
	/**
	 * Non-null until unbind clears it.
	 */
	private ProcessIV target;

	@UiThread
	public ProcessIV_ViewBinding(ProcessIV target) {
		// The item view acts as the root for the lookups.
		this(target, target);
	}

	@UiThread
	public ProcessIV_ViewBinding(ProcessIV target, View source) {
		this.target = target;

		// iv_icon must be an ImageView, since bind sets an image resource on it.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProcessIV target = this.target;
		// Throws on a second unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvName = null;
		target.tvValue = null;
	}
}
