/*
 * Binds the two text views of a NoticeBeanIV item by looking up R.id.tv_title and R.id.tv_time
 * under a source view, and releases them in unbind. Construction must happen on the UI thread,
 * after the item's layout exists; unbind may run only once, and a second call throws.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoticeBeanIV_ViewBinding implements Unbinder {
	private NoticeBeanIV target;

	@UiThread
	public NoticeBeanIV_ViewBinding(NoticeBeanIV target) {
		this(target, target);
	}

	@UiThread
	public NoticeBeanIV_ViewBinding(NoticeBeanIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvTime = null;
	}
}
