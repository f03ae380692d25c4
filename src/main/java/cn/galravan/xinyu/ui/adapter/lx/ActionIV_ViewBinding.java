/*
 * Connects ActionIV's seven @BindView fields, the banner plus two name/tip/block groups, to views
 * found under a root. It uses Butter Knife's Utils.findRequiredViewAsType, which fails on a
 * missing or wrongly typed view. unbind nulls the fields and can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.youth.banner.Banner;

public class ActionIV_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind. unbind uses null to recognise a second call.
	 */
	private ActionIV target;

	@UiThread
	public ActionIV_ViewBinding(ActionIV target) {
		// Uses the item view itself as the root searched for each id.
		this(target, target);
	}

	@UiThread
	public ActionIV_ViewBinding(ActionIV target, View source) {
		this.target = target;

		// The banner view must be a com.youth.banner.Banner, or the type check fails and names the
		// field 'banner'.
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
		target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
		target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'", ConstraintLayout.class);
		target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
		target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
		target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActionIV target = this.target;
		// Calling unbind twice throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the views; ActionIV.bind must not run afterwards.
		target.banner = null;
		target.tvName1 = null;
		target.tvTip1 = null;
		target.clAction1 = null;
		target.tvName2 = null;
		target.tvTip2 = null;
		target.clAction2 = null;
	}
}
