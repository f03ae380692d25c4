/*
 * Attaches the single title text view of a ViewBeanIV, found by R.id.tv_title under a source view,
 * and detaches it in unbind. The id must resolve to a TextView, and unbind throws when called a
 * second time.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ViewBeanIV_ViewBinding implements Unbinder {
	private ViewBeanIV target;

	@UiThread
	public ViewBeanIV_ViewBinding(ViewBeanIV target) {
		this(target, target);
	}

	@UiThread
	public ViewBeanIV_ViewBinding(ViewBeanIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ViewBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
	}
}
