/*
 * Looks up the tab strip, pager and back button of a RankMainPage in its content view, and clears
 * the three fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RankMainPage_ViewBinding<T extends RankMainPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public RankMainPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if the layout lacks the id or the view has a different type, so all
		// three views must exist in three21_rank_main.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
	}

	@Override
	public void unbind() {
		// The target is taken into a local before super.unbind, so the three fields can still be
		// cleared afterwards.
		T target = this.target;

		super.unbind();

		target.mTabLayout = null;
		target.mViewPager = null;
		target.btnBack = null;
	}
}
