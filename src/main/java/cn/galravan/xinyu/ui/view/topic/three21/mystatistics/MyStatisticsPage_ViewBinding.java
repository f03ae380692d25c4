/*
 * Binds the toolbar, tab strip and pager of MyStatisticsPage by id from the given root, after the
 * base binding has run. unbind clears those three fields again once the base unbind has run.
 */
package cn.galravan.xinyu.ui.view.topic.three21.mystatistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyStatisticsPage_ViewBinding<T extends MyStatisticsPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public MyStatisticsPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup checks both that the view is present and that it has the expected class, so
		// a layout change to any of these ids fails at bind time.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mFakeToolbar = null;
		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
