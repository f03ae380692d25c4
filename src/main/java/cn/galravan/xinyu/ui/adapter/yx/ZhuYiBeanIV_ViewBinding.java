/*
 * Resolves the title and content text views of a ZhuYiBeanIV under a source view and clears them
 * in unbind, which throws if repeated. The field tvContent is filled from R.id.tv_comment, so
 * renaming either side means keeping the other in step.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ZhuYiBeanIV_ViewBinding implements Unbinder {
	private ZhuYiBeanIV target;

	@UiThread
	public ZhuYiBeanIV_ViewBinding(ZhuYiBeanIV target) {
		// With one argument, the item view searches itself for both ids.
		this(target, target);
	}

	@UiThread
	public ZhuYiBeanIV_ViewBinding(ZhuYiBeanIV target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source,R.id.tv_comment,"field 'tvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZhuYiBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvContent = null;
	}
}
