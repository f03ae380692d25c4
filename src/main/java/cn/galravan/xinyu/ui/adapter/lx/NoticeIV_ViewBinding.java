/*
 * Connects NoticeIV's title and time TextViews to views under a root with
 * Utils.findRequiredViewAsType. unbind nulls both fields and may run only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoticeIV_ViewBinding implements Unbinder {
	/**
	 * Non-null until unbind, which uses null to spot a repeat call.
	 */
	private NoticeIV target;

	@UiThread
	public NoticeIV_ViewBinding(NoticeIV target) {
		// The item view serves as the root for the id lookups.
		this(target, target);
	}

	@UiThread
	public NoticeIV_ViewBinding(NoticeIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeIV target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvTime = null;
	}
}
