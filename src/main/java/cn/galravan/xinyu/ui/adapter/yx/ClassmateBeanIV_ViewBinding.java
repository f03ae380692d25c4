/*
 * Connects ClassmateBeanIV's five view fields to views found by id in the inflated row and
 * disconnects them on unbind. The constructor must run after the row layout exists, since each
 * required lookup fails when an id is absent. unbind is single-use and throws if the bindings were
 * already cleared.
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

public class ClassmateBeanIV_ViewBinding implements Unbinder {
	private ClassmateBeanIV target;

	@UiThread
	public ClassmateBeanIV_ViewBinding(ClassmateBeanIV target) {
		this(target, target);
	}

	/**
	 * source is the view searched for the ids. target is the object whose fields get filled, and
	 * with the one-argument constructor both are the same row.
	 */
	@UiThread
	public ClassmateBeanIV_ViewBinding(ClassmateBeanIV target, View source) {
		this.target = target;

		target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
		target.tvBaodao = Utils.findRequiredViewAsType(source, R.id.tv_baodao, "field 'tvBaodao'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassmateBeanIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind fail fast at the check above.
		this.target = null;

		target.sdvAvatar = null;
		target.tvName = null;
		target.tvStuNumber = null;
		target.tvMajor = null;
		target.tvBaodao = null;
	}
}
