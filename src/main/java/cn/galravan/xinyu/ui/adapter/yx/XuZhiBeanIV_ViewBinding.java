/*
 * Binds the title and comment text views of a XuZhiBeanIV under a source view. Both are required
 * lookups, so the layout must contain tv_comment even though the item only ever hides it. unbind
 * clears both and throws on a repeat call.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class XuZhiBeanIV_ViewBinding implements Unbinder {
	private XuZhiBeanIV target;

	@UiThread
	public XuZhiBeanIV_ViewBinding(XuZhiBeanIV target) {
		this(target, target);
	}

	@UiThread
	public XuZhiBeanIV_ViewBinding(XuZhiBeanIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source,R.id.tv_comment,"field 'tvComment'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		XuZhiBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvComment = null;
	}
}
