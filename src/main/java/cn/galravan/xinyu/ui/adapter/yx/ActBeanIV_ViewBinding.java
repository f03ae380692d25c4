/*
 * Wires ActBeanIV's three view fields to the views with matching ids and clears them again on
 * unbind. The one-argument constructor searches the item view itself. unbind may run only once,
 * because a second call finds target already null and throws.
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

public class ActBeanIV_ViewBinding implements Unbinder {
	private ActBeanIV target;

	@UiThread
	public ActBeanIV_ViewBinding(ActBeanIV target) {
		this(target, target);
	}

	@UiThread
	public ActBeanIV_ViewBinding(ActBeanIV target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the id is missing from the
		// layout or the view found has another type.
		target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tvActName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sdvCover = null;
		target.tvTitle = null;
		target.tvActName = null;
	}
}
