/*
 * Binds the record page's tab strip and view pager by id onto its fields, after the base binding
 * attaches its own views, and nulls them on unbind. A view that is missing or of the wrong class
 * makes the lookup fail during construction.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ApproveRecordPage_ViewBinding extends BaseActivity_ViewBinding {
	private ApproveRecordPage target;

	@UiThread
	public ApproveRecordPage_ViewBinding(ApproveRecordPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ApproveRecordPage_ViewBinding(ApproveRecordPage target, View source) {
		super(target, source);

		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		// Clearing target first means a repeated unbind throws rather than running twice; the base
		// is unbound after this class's fields.
		ApproveRecordPage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;

		super.unbind();
	}
}
