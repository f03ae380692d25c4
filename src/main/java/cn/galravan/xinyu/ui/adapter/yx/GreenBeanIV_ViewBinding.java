/*
 * Fills GreenBeanIV's avatar and five text fields by looking up ids in the row, and clears them on
 * unbind. The single-argument constructor treats the row itself as the place to search. A missing
 * or mistyped view makes construction fail with a message naming the field. unbind throws if it is
 * called after the bindings were cleared.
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

public class GreenBeanIV_ViewBinding implements Unbinder {
	private GreenBeanIV target;

	@UiThread
	public GreenBeanIV_ViewBinding(GreenBeanIV target) {
		this(target, target);
	}

	@UiThread
	public GreenBeanIV_ViewBinding(GreenBeanIV target, View source) {
		this.target = target;

		// sdv_avatar must be a SimpleDraweeView, because GreenBeanIV loads and clears images on it
		// through Fresco.
		target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
		target.tvMajorClazz = Utils.findRequiredViewAsType(source, R.id.tv_major_clazz, "field 'tvMajorClazz'", TextView.class);
		target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying target to a local variable lets the field be set to null before the views are
		// cleared.
		GreenBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sdvAvatar = null;
		target.tvName = null;
		target.tvStuNumber = null;
		target.tvMajorClazz = null;
		target.tvProject = null;
		target.tvStatus = null;
	}
}
