/*
 * Fills MyStatisticsPage's toolbar, tab strip and pager fields by id, and nulls them in unbind
 * before the base-class cleanup.
 */
package cn.galravan.xinyu.ui.view.three21.mystatistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyStatisticsPage_ViewBinding extends BaseActivity_ViewBinding {
	private MyStatisticsPage target;

	@UiThread
	public MyStatisticsPage_ViewBinding(MyStatisticsPage target) {
		// Uses the window's decor view as the root, so the content view must already be set or the
		// required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyStatisticsPage_ViewBinding(MyStatisticsPage target, View source) {
		super(target, source);
		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
				ConstraintLayout.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout
				.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		MyStatisticsPage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing the fields makes any repeated unbind throw instead of
		// touching a released activity.
		this.target = null;

		target.mFakeToolbar = null;
		target.mTabLayout = null;
		target.mViewPager = null;

		super.unbind();
	}
}
