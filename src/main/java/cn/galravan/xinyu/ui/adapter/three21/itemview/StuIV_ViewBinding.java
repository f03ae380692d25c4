/*
 * Fills a StuIV row's name and phone text fields from its view tree and releases them on unbind.
 * The one-argument constructor passes the row as its own root, so it can reuse the two-argument
 * one. Lookups throw if an id is missing, and a repeated unbind throws because target is already
 * null.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StuIV_ViewBinding implements Unbinder
{
	private StuIV target;

	@UiThread
	public StuIV_ViewBinding(StuIV target) {
		this(target, target);
	}

	@UiThread
	public StuIV_ViewBinding(StuIV target, View view) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		StuIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvPhone = null;
	}
}
