/*
 * Looks up the tab strip and pager of a RankFt in its inflated view and assigns them to the
 * fragment's fields, then clears those fields again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankFt_ViewBinding<T extends RankFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public RankFt_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws if no view with this id exists or it has another type; the
		// quoted field name appears in that error.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local first, so clearing the fields below does not depend on
		// this.target still being set after super.unbind.
		T target = this.target;

		super.unbind();

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
