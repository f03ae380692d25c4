/*
 * Binds the approval page's views from a root view onto the page's fields, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one lets the base binding attach its own views first, then looks up two constraint layouts, the
 * tab strip and the view pager by id, each of which must exist with the named type.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ApprovePage_ViewBinding extends BaseActivity_ViewBinding {
	private ApprovePage target;

	@UiThread
	public ApprovePage_ViewBinding(ApprovePage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ApprovePage_ViewBinding(ApprovePage target, View source) {
		super(target, source);

		this.target = target;

		target.clApprove = Utils.findRequiredViewAsType(source, R.id.cl_approve, "field 'clApprove'", ConstraintLayout.class);
		target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
		target.viewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'viewpagerTab'", SmartTabLayout.class);
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		// Taking and nulling target first makes a second unbind throw IllegalStateException
		// instead of clearing fields twice; the base class is unbound last.
		ApprovePage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clApprove = null;
		target.clResult = null;
		target.viewpagerTab = null;
		target.viewpager = null;

		super.unbind();
	}
}
